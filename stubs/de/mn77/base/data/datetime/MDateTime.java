// Stand-in for a library class.
package de.mn77.base.data.datetime;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class MDateTime implements I_DateTime {

	private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	private final LocalDateTime dateTime;


	public MDateTime() {
		this.dateTime = LocalDateTime.now();
	}

	public MDateTime(final int year, final int month, final int day, final int hour, final int minute, final int second) {
		this.dateTime = LocalDateTime.of(year, month, day, hour, minute, second);
	}

	// The text form sorts in time order.
	public int compareTo(final I_DateTime other) {
		return this.toString().compareTo(other.toString());
	}

	@Override
	public String toString() {
		return this.dateTime.format(MDateTime.FORMAT);
	}
}
