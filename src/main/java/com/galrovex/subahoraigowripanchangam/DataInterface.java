/*
 * Holds display text as Unicode-escaped string constants, plus three fixed-order arrays built from
 * those constants, with no methods and no state beyond these values. Fields declared in an
 * interface are implicitly public, static and final, so the explicit modifiers change nothing. Any
 * class that implements or names the interface can read the values directly. The arrays reuse the
 * single-string constants by reference instead of repeating their escapes.
 */
package com.galrovex.subahoraigowripanchangam;

public interface DataInterface {
    /**
     * Each string here is a compile-time constant, so the compiler copies its value into every
     * class that reads it. After changing one, recompile every class that uses it, or that class
     * keeps the old text.
     */
    public static final String VISAM="\u0BB5\u0BBF\u0B9A\u0BAE\u0BCD";
    public static final String AMUTHA="\u0B85\u0BAE\u0BC1\u0BA4";
    public static final String ROKA="\u0BB0\u0BCB\u0B95";
    public static final String LABAM="\u0BB2\u0BBE\u0BAA\u0BAE\u0BCD";
    public static final String THANAM="\u0BA4\u0BA9\u0BAE\u0BCD";
    public static final String SUGAM="\u0B9A\u0BC1\u0B95\u0BAE\u0BCD";
    public static final String SORA="\u0B9A\u0BCB\u0BB0";
    public static final String YUTHTI="\u0b89\u0ba4\u0bcd\u0ba4\u0bbf";
    public static final String   SURIYAN="\u0B9A\u0BC2\u0BB0\u0BBF\u0BAF\u0BA9\u0BCD";
    public static final String   CHANDRAN="\u0B9A\u0ba8\u0bcd\u0ba4\u0bbf\u0bb0\u0ba9\u0bcd";
    /**
     * SEVAI and SAVAI are written with the same code points and differ only in the letter case of
     * the hex digits, so they hold equal strings. Only SEVAI is used by the arrays below.
     */
    public static final String SEVAI="\u0B9A\u0BC6\u0BB5\u0BCD\u0BB5\u0BBE\u0BAF\u0BCD";
    public static final String BUTHAN="\u0baa\u0bc1\u0ba4\u0ba9\u0bcd";
    public static final String GURU="\u0b95\u0bc1\u0bb0\u0bc1";
    public static final String SUKKARAN="\u0b9a\u0bc1\u0b95\u0bcd\u0b95\u0bbf\u0bb0\u0ba9\u0bcd";
    public static final String SANI="\u0b9a\u0ba9\u0bbf";


    /**
     * Unlike most constants here, this one contains a plain space, so it displays as two words.
     * The same holds for ERAVU_AMAKANDAM, RAGU_KALAM, HORAI_KANITHAM, SUBA_HORAI and
     * SUBA_KARIYANKAL.
     */
    public static final String GOWRI_PANGANKAN="\u0b95\u0bcc\u0bb0\u0bbf \u0baa\u0b9e\u0bcd\u0b9a\u0bbe\u0b99\u0bcd\u0b95\u0bae\u0bcd";
    public static final String AMAKANDAM="\u0B8E\u0BAE\u0B95\u0BA3\u0BCD\u0B9F\u0BAE\u0BCD";
    public static final String ERAVU_AMAKANDAM="\u0b87\u0bb0\u0bb5\u0bc1 \u0b8e\u0bae\u0b95\u0ba3\u0bcd\u0b9f\u0bae\u0bcd";
    public static final String ARTHAPARAGANAM="\u0b85\u0bb0\u0bcd\u0ba4\u0baa\u0bbf\u0bb0\u0b95\u0ba3\u0ba9\u0bcd";

    public static final String KALANGAL="\u0b95\u0bbe\u0bb2\u0b99\u0bcd\u0b95\u0bb3\u0bcd";
    public static final String KALAN="\u0b95\u0bbe\u0bb2\u0ba9\u0bcd";

    public static final String PAGAL="\u0baa\u0b95\u0bb2\u0bcd";
    public static final String NAYARU="\u0b9e\u0bbe\u0baf\u0bbf\u0bb1\u0bc1";
    public static final String NARAM="\u0ba8\u0bc7\u0bb0\u0bae\u0bcd";
    public static final String ERAVU="\u0b87\u0bb0\u0bb5\u0bc1";
    public static final String   THINGAL="\u0ba4\u0bbf\u0b99\u0bcd\u0b95\u0bb3\u0bcd";
    public static final String   SAVAI="\u0b9a\u0bc6\u0bb5\u0bcd\u0bb5\u0bbe\u0baf\u0bcd";
    public static final String   VELLI="\u0bb5\u0bc6\u0bb3\u0bcd\u0bb3\u0bbf";
    public static final String   VIYALAN="\u0bb5\u0bbf\u0baf\u0bbe\u0bb4\u0ba9\u0bcd";

    public static final String   KALAI="\u0b95\u0bbe\u0bb2\u0bc8";
    public static final String   MALAI="\u0bae\u0bbe\u0bb2\u0bc8";
    public static final String   MANI="\u0bae\u0ba3\u0bbf";
    public static final String   PEN_ERAVU="\u0baa\u0bbf\u0ba9\u0bcd\u0b87\u0bb0\u0bb5\u0bc1";
    public static final String   PER_PAGAL="\u0baa\u0bbf\u0bb1\u0bcd\u0baa\u0b95\u0bb2\u0bcd";
    public static final String   KELAMAI="\u0b95\u0bbf\u0bb4\u0bae\u0bc8";
    public static final String   KULIKAI="\u0b95\u0bc1\u0bb3\u0bbf\u0b95\u0bc8";

    public static final String   RAGU_KALAM="\u0bb0\u0bbe\u0b95\u0bc1 \u0b95\u0bbe\u0bb2\u0bae\u0bcd";
    public static final String   HORAI="\u0bb9\u0bcb\u0bb0\u0bc8";
    public static final String   HORAI_KANITHAM="\u0bb9\u0bcb\u0bb0\u0bc8 \u0b95\u0ba3\u0bbf\u0ba4\u0bae\u0bcd";
    public static final String   KALAM="\u0b95\u0bbe\u0bb2\u0bae\u0bcd";


    /**
     * NOTE is a full sentence with commas, digits and a closing full stop, unlike the short labels
     * above it.
     */
    public static final String   NOTE="\u0b95\u0bbe\u0bb2\u0bae\u0bcd, \u0b9a\u0bc1\u0baa\u0bb9\u0bcb\u0bb0\u0bc8 \u0bae\u0bb1\u0bcd\u0bb1\u0bc1\u0bae\u0bcd \u0b95\u0bcc\u0bb0\u0bbf \u0baa\u0b9e\u0bcd\u0b9a\u0bbe\u0b99\u0bcd\u0b95\u0bae\u0bcd, \u0b87\u0bb5\u0bc8 \u0b85\u0ba9\u0bc8\u0ba4\u0bcd\u0ba4\u0bc1 \u0ba8\u0bc7\u0bb0\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0bae\u0bcd \u0b9a\u0bc2\u0bb0\u0bcd\u0baf \u0b89\u0ba4\u0baf\u0bae\u0bcd 6.00 \u0bae\u0ba3\u0bbf\u0b95\u0bcd\u0b95\u0bc1 \u0b95\u0ba3\u0b95\u0bcd\u0b95\u0bbf\u0b9f\u0baa\u0bcd\u0baa\u0b9f\u0bcd\u0b9f\u0bc1\u0bb3\u0bcd\u0bb3\u0ba4\u0bc1.";

    public static final String SUBA_HORAI = "\u0b9a\u0bc1\u0baa\u0bb9\u0bcb\u0bb0\u0bc8 \u0ba8\u0bc7\u0bb0\u0bae\u0bcd";


    /**
     * SUBA_HORAI_ holds exactly the first word of SUBA_HORAI, which adds a space and a second word
     * after it.
     */
    public static final String SUBA_HORAI_ = "\u0b9a\u0bc1\u0baa\u0bb9\u0bcb\u0bb0\u0bc8";

    /**
     * SUBA_HORAI_0 through SUBA_HORAI_6 are seven lists of short comma-separated phrases, each
     * ending in a full stop. Seven matches the length of GRAGAM_ARY and KELAMAI_ARY, but nothing
     * in this interface ties a suffix to an array index.
     */
    public static final String SUBA_HORAI_0 = "\u0bae\u0bb0\u0bc1\u0ba8\u0bcd\u0ba4\u0bc1  \u0b89\u0ba3\u0bcd\u0ba3, \u0bae\u0bc7\u0bb2\u0bcb\u0bb0\u0bc8 \u0baa\u0bc7\u0b9f\u0bcd\u0b9f\u0bbf \u0b95\u0bbe\u0ba3, \u0baa\u0bbf\u0bb0\u0baf\u0bbe\u0ba3\u0bae\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf.";

    public static final String SUBA_HORAI_1 ="\u0baa\u0bc1\u0ba4\u0bc1\u0ba8\u0b95\u0bc8 \u0bb5\u0bbe\u0b99\u0bcd\u0b95, \u0b86\u0b9f\u0bc8\u0baf\u0bc1\u0b9f\u0bc1\u0ba4\u0bcd\u0ba4, \u0baa\u0bc1\u0ba4\u0bc1\u0b95\u0b9f\u0bc8 \u0ba4\u0bbf\u0bb1\u0b95\u0bcd\u0b95.";

    public static final String SUBA_HORAI_2 ="\u0b86\u0baa\u0bb0\u0bc7\u0bb7\u0ba9\u0bcd \u0b9a\u0bbf\u0b95\u0bbf\u0b9a\u0bcd\u0b9a\u0bc8 \u0b9a\u0bc6\u0baf\u0bcd\u0baf, \u0b86\u0baf\u0bc1\u0ba4\u0b9e\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf, \u0baf\u0ba8\u0bcd\u0ba4\u0bbf\u0bb0\u0bae\u0bcd \u0ba4\u0baf\u0bbe\u0bb0\u0bbf\u0b95\u0bcd\u0b95.";

    public static final String SUBA_HORAI_3 ="\u0b95\u0bb2\u0bc8 \u0baa\u0baf\u0bbf\u0bb2, \u0b95\u0ba3\u0bbf\u0ba4\u0bbe\u0bb0\u0bae\u0bcd\u0baa\u0bae\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf, \u0baa\u0bca\u0ba9\u0bcd \u0b89\u0bb0\u0bc1\u0b95\u0bcd\u0b95, \u0bb5\u0bbf\u0ba4\u0bcd\u0baf\u0bbe\u0bb0\u0bae\u0bcd\u0baa\u0bae\u0bcd.";

    public static final String  SUBA_HORAI_4="\u0bae\u0bc7\u0bb2\u0bcb\u0bb0\u0bc8\u0b95\u0bcd \u0b95\u0bbe\u0ba3, \u0b95\u0b9f\u0ba9\u0bcd \u0ba4\u0bc0\u0bb0\u0bcd\u0b95\u0bcd\u0b95, \u0baa\u0bc1\u0ba4\u0bc1\u0bb5\u0bb8\u0bcd\u0ba4\u0bbf\u0bb0\u0bae\u0bcd \u0bb5\u0bbe\u0b99\u0bcd\u0b95.";

    public static final String SUBA_HORAI_5 ="\u0b86\u0baa\u0bb0\u0ba3\u0bae\u0bcd \u0b85\u0ba3\u0bbf\u0baf, \u0ba4\u0bca\u0bb4\u0bbf\u0bb2\u0bcd \u0ba4\u0bca\u0b9f\u0b99\u0bcd\u0b95, \u0b9a\u0bc1\u0baa\u0bae\u0bcd \u0baa\u0bc7\u0b9a.";

    public static final String SUBA_HORAI_6 ="\u0b86\u0baf\u0bc1\u0ba4\u0bae\u0bcd \u0baa\u0bb4\u0b95, \u0baf\u0bbe\u0ba4\u0bcd\u0ba4\u0bbf\u0bb0\u0bc8 \u0baa\u0bcb\u0b95, \u0bb5\u0bbe\u0bb0\u0bcd\u0baa\u0b9f\u0b9e\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf.";

    public static final String SUBA_KARIYANKAL = "\u0b9a\u0bc1\u0baa \u0b95\u0bbe\u0bb0\u0bbf\u0baf\u0b99\u0bcd\u0b95\u0bb3\u0bcd";

    /**
     * Unlike the strings, these arrays are not compile-time constants. Final fixes only the
     * reference, so a write to an element changes it for every reader. The written order is what
     * gives each index its entry, so reordering changes what any index returns. The brackets after
     * the name declare the same String[] type.
     */
    public static final String GRAGAM_ARY[] = {
            SURIYAN, CHANDRAN, SEVAI, BUTHAN, GURU, SUKKARAN, SANI};

    /**
     * This array has eight entries, indices 0 to 7, one more than the other two arrays. None of
     * its constants appears in another array.
     */
    public static final String GOWRI_PALAN_ARY[] = {
            YUTHTI, AMUTHA, ROKA, LABAM, THANAM, SUGAM, SORA, VISAM};

    /**
     * This array shares SEVAI, BUTHAN and SANI with GRAGAM_ARY, at indices 2, 3 and 6 in both.
     * Editing one of those constants changes both arrays at once.
     */
    public static final String KELAMAI_ARY[] = {
            NAYARU, THINGAL, SEVAI, BUTHAN, VIYALAN, VELLI, SANI
    };

}
