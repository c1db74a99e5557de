// Stand-in for a library class.
package de.mn77.tagterminal.data;

public enum EDIT_RESULT {
	SAME,
	CHANGED,
	DELETED
}
