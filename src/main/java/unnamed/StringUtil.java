/*
 * Splits a string on every occurrence of a literal separator and keeps the empty pieces between
 * separators.
 */
package unnamed;

import java.util.Vector;

public final class StringUtil {
	/**
	 * Pieces come back in order, so "a,,b" split on "," gives {"a", "", "b"}, "a," gives {"a",
	 * ""}, and a string without the separator gives a single element.
	 */
	public static String[] split(String s, String sep) {
		Vector parts = new Vector();
		int start = 0, at;
		while ((at = s.indexOf(sep, start)) >= 0) {
			parts.addElement(s.substring(start, at));
			start = at + sep.length();
		}
		parts.addElement(s.substring(start));
		String[] out = new String[parts.size()];
		parts.copyInto(out);
		return out;
	}
}
