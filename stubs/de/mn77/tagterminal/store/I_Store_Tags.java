// Stand-in for a library class.
package de.mn77.tagterminal.store;

public interface I_Store_Tags {}
