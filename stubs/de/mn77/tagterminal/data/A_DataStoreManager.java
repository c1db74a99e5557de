// Stand-in for a library class.
package de.mn77.tagterminal.data;

import de.mn77.tagterminal.config.I_TT_Config;
import de.mn77.tagterminal.store.demo.A_Store_Demo;

public abstract class A_DataStoreManager {

	private final I_TT_Config config;
	private final A_Store_Demo store;


	public A_DataStoreManager(final String configName) {
		this.config = this.pNewConfig(configName);
		this.store = this.config.newStore();
	}

	public I_TT_Config config() {
		return this.config;
	}

	public A_Store_Demo store() {
		return this.store;
	}

	public abstract I_TaskTool tool();

	protected abstract I_TT_Config pNewConfig(String configName);
}
