// Stand-in for a library class.
package de.mn77.tagterminal.task;

public abstract class A_Task {}
