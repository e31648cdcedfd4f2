// Stand-in for the AnyThink ad SDK's AdError: the reason a load failed, here always "no fill".
package com.anythink.core.api;

/**
 * A failed ad load: a code and a description, printed by toString().
 */
public class AdError {
    /** The only failure the stand-ins report. */
    public static final String NO_FILL = "no_fill";

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return "AdError(code=" + code + ", desc=" + desc + ")";
    }
}
