// Stand-in for a library class.
package de.mn77.tagterminal.config;

import de.mn77.tagterminal.store.demo.A_Store_Demo;

public interface I_TT_Config {

	String getEditor(boolean gui);

	String getViewer();

	A_Store_Demo newStore();
}
