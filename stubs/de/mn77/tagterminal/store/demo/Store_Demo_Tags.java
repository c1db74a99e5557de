// Stand-in for a library class.
package de.mn77.tagterminal.store.demo;

import de.mn77.tagterminal.store.I_Store_Tags;

public class Store_Demo_Tags implements I_Store_Tags {}
