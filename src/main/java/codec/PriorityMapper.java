/*
 * Decodes a stored integer into a Priority by using it as the enum's ordinal.
 */
package codec;

import com.google.android.datatransport.Priority;

public abstract class PriorityMapper {
    /**
     * Maps a stored priority value back to its Priority: 0 DEFAULT, 1 VERY_LOW, 2 HIGHEST. Any
     * other value throws IllegalArgumentException.
     */
    public static Priority fromValue(int value) {
        Priority[] priorities = Priority.values();
        // Range check: a value such as 7 throws IllegalArgumentException rather than
        // ArrayIndexOutOfBoundsException.
        if (value < 0 || value >= priorities.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priorities[value];
    }
}
