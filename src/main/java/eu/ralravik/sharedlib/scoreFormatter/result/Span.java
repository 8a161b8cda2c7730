/*
 * Wraps text in the live start and end tags carried by each constant.
 */
package eu.ralravik.sharedlib.scoreFormatter.result;

public enum Span {
	SPAN_LIVE_START("<L>"),
	SPAN_LIVE_END("</L>");
	private final String tag;
	private Span(final String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return tag;
	}
	
	public static String getFormatted(Span startSpan, Span endSpan, String text) {
		// Empty text returns "" with no tags, while "120/3" with start and end spans gives
		// "<L>120/3</L>".
		return "".equals(text) ? "" : String.format("%s%s%s", startSpan.getTag(), text, endSpan.getTag());
	}
}
