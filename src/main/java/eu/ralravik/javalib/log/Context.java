/*
 * Two positions whose ordinal serves as the stack offset when a tag is resolved.
 */
package eu.ralravik.javalib.log;

public enum Context {
	CURRENT,
	PREVIOUS
}
