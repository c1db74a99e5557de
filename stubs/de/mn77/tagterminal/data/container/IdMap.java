// Stand-in for a library class.
package de.mn77.tagterminal.data.container;

public class IdMap {}
