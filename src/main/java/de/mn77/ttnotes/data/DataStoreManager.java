/*
 * Data-store manager for notes. It passes the config name to the base class, supplies a
 * NotesConfig when the base asks for one, and keeps one TaskTool bound to itself for item
 * operations.
 */
package de.mn77.ttnotes.data;

import de.mn77.tagterminal.config.I_TT_Config;
import de.mn77.tagterminal.data.A_DataStoreManager;
import de.mn77.tagterminal.data.I_TaskTool;
import de.mn77.ttnotes.config.NotesConfig;

public class DataStoreManager extends A_DataStoreManager {

	private final I_TaskTool tool;


	public DataStoreManager(final String configName) {
		super(configName);
		this.tool = new TaskTool(this);
	}

	public I_TaskTool tool() {
		return this.tool;
	}

	protected I_TT_Config pNewConfig(final String configName) {
		return new NotesConfig(configName);
	}

}
