// Stand-in for a library class.
package de.mn77.base.sys.cmd;

import java.io.IOException;

public class SysCmd {

	public static void exec(final boolean wait, final boolean output, final String command, final String[] args) throws IOException, InterruptedException {
		final Process process = new ProcessBuilder("sh", "-c", command + " " + String.join(" ", args)).redirectErrorStream(true).start();
		if(output)
			process.getInputStream().transferTo(System.out);
		if(wait)
			process.waitFor();
	}
}
