/*
 * Two static ad settings shared process-wide; both start at 1 and any code may change them.
 */
package support;

/**
 * Ad settings the screens read before they build their ads. Reading a field loads this class, so
 * the settings are in place before the first ad.
 */
public abstract class AdConfig {
    public static int flag = 1;
    public static int bannerMode = 1;
}
