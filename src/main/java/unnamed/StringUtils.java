/*
 * Splits a string on several delimiters and keeps every piece, empty ones included.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StringUtils {
    /**
     * Splits at every occurrence of any delimiter, keeping empty pieces: "1,,2" by "," gives "1",
     * "", "2". At one position the first listed delimiter that matches wins.
     */
    public static List<String> split(String text, String[] delimiters) {
        ArrayList<String> parts = new ArrayList<>();
        int start = 0;
        int position = 0;
        while (position < text.length()) {
            String found = null;
            for (String delimiter : delimiters) {
                // Empty delimiters are skipped; matching one would add nothing to position and
                // loop forever.
                if (!delimiter.isEmpty() && text.startsWith(delimiter, position)) {
                    found = delimiter;
                    break;
                }
            }
            if (found == null) {
                position++;
            } else {
                parts.add(text.substring(start, position));
                // Jumping over the whole delimiter means characters inside a match are never
                // tested again.
                position += found.length();
                start = position;
            }
        }
        // The last piece is always added: "" gives [""], and "a;b;" split by ";" gives "a", "b",
        // "".
        parts.add(text.substring(start));
        return parts;
    }
}
