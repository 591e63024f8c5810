/*
 * Builds word forms by joining characters taken from a root word with fixed marks from
 * CommonClass. GetAmarSahihGardaanStarter picks one of eleven patterns by the abwaab name and
 * places the root's first three characters in it. returnAmarGardaan then appends each AlaamatAmar
 * ending to such a stem, giving a 14-entry list that CommonClass.returnGardaanAmmarFinalList can
 * group. Each of the four arrays holds 14 entries, one per slot of the 6 + 6 + 2 heading layout in
 * CommonClass.
 */
package com.almezo.tasreefapp.Common.AppData;

import java.util.ArrayList;

public class FeilAmarGeneral {

    /**
     * The two start arrays differ only in the mark after each letter: CommonClass.fatha here,
     * CommonClass.Zamma in the next. Entry i belongs to table slot i.
     */
    public String[] AlaamatMuzaraStart = new String[]{"\u06cc" + CommonClass.fatha, "\u06cc" + CommonClass.fatha, "\u06cc" + CommonClass.fatha, "\u062a" + CommonClass.fatha, "\u062a" + CommonClass.fatha, "\u06cc" + CommonClass.fatha, "\u062a" + CommonClass.fatha, "\u062a" + CommonClass.fatha, "\u062a" + CommonClass.fatha, "\u062a" + CommonClass.fatha, "\u062a" + CommonClass.fatha, "\u062a" + CommonClass.fatha, "\u0627" + CommonClass.fatha, "\u0646" + CommonClass.fatha};
    public String[] AlaamatMuzaraMajhoolStart = new String[]{"\u06cc" + CommonClass.Zamma, "\u06cc" + CommonClass.Zamma, "\u06cc" + CommonClass.Zamma, "\u062a" + CommonClass.Zamma, "\u062a" + CommonClass.Zamma, "\u06cc" + CommonClass.Zamma, "\u062a" + CommonClass.Zamma, "\u062a" + CommonClass.Zamma, "\u062a" + CommonClass.Zamma, "\u062a" + CommonClass.Zamma, "\u062a" + CommonClass.Zamma, "\u062a" + CommonClass.Zamma, "\u0627" + CommonClass.Zamma, "\u0646" + CommonClass.Zamma};

    /**
     * Entry i belongs to slot i; several slots share one ending, for example entries 0, 3, 6, 12
     * and 13 are equal.
     */
    public String[] AlaamatMuzaraEnd = new String[]{"\u064f", "\u064e\u0627\u0646\u0650", "\u064f\u0648\u0652\u0646\u064e", "\u064f", "\u064e\u0627\u0646\u0650", "\u0652\u0646\u064e", "\u064f", "\u064e\u0627\u0646\u0650", "\u064f\u0648\u0652\u0646\u064e", "\u0650\u06cc\u0652\u0646\u064e", "\u064e\u0627\u0646\u0650", "\u0652\u0646\u064e", "\u064f", "\u064f"};


    /**
     * Only the first six entries are real endings; the eight "_" entries fill slots 6–13 and are
     * copied unchanged by returnAmarGardaan.
     */
    public String[] AlaamatAmar = new String[]{"\u0652", "\u064e\u0627", "\u064f\u0648\u0652\u0627", "\u0650\u06cc\u0652", "\u064e\u0627", "\u0652\u0646\u064e", "_", "_", "_", "_", "_", "_", "_", "_"};


    /**
     * Takes the first three characters of rootWord as fa, ain and la. A root shorter than three
     * characters throws StringIndexOutOfBoundsException, and anything past the third is ignored.
     */
    public String GetAmarSahihGardaanStarter(String abwaab, String rootWord) {
        String fa = String.valueOf(rootWord.charAt(0));
        String ain = String.valueOf(rootWord.charAt(1));
        String la = String.valueOf(rootWord.charAt(2));

        // The chain tests abwaab against fourteen literal names in eleven branches, the first
        // three branches each accepting either of two names. The first match wins and no match
        // yields "". Example: for root characters X, Y, Z and the first branch, the result is
        // alif, kasra, X, jazam, Y, fatha, Z.
        return abwaab.equalsIgnoreCase("\u0641\u062a\u062d") || abwaab.equalsIgnoreCase("\u0633\u0645\u0639") ? CommonClass.alif + CommonClass.kasra + fa + CommonClass.jazam + ain + CommonClass.fatha + la :
                (abwaab.equalsIgnoreCase("\u0636\u0631\u0628") || abwaab.equalsIgnoreCase("\u062d\u0633\u0628")) ? CommonClass.alif + CommonClass.kasra + fa + CommonClass.jazam + ain + CommonClass.kasra + la :
                        (abwaab.equalsIgnoreCase("\u06a9\u0631\u0645") || abwaab.equalsIgnoreCase("\u0646\u0635\u0631")) ? CommonClass.alif + CommonClass.Zamma + fa + CommonClass.jazam + ain + CommonClass.Zamma + la :
                                abwaab.equalsIgnoreCase("\u0627\u0641\u0639\u0627\u0644") ? CommonClass.alif + CommonClass.fatha + fa + CommonClass.jazam + ain + CommonClass.kasra + la :
                                        abwaab.equalsIgnoreCase("\u062a\u0641\u0639\u06cc\u0644") ? "" + fa + CommonClass.fatha + ain + CommonClass.shad + CommonClass.kasra + la :
                                                abwaab.equalsIgnoreCase("\u0645\u0641\u0627\u0639\u0644\u06c1") ? "" + fa + CommonClass.fatha + CommonClass.alif + ain + CommonClass.kasra + la :
                                                        abwaab.equalsIgnoreCase("\u062a\u0641\u0639\u0644") ? CommonClass.taa + CommonClass.fatha + fa + CommonClass.fatha + ain + CommonClass.shad + CommonClass.fatha + la :
                                                                abwaab.equalsIgnoreCase("\u062a\u0641\u0627\u0639\u0644") ? CommonClass.taa + CommonClass.fatha + fa + CommonClass.fatha + CommonClass.alif + ain + CommonClass.fatha + la :
                                                                        abwaab.equalsIgnoreCase("\u0627\u0641\u062a\u0639\u0627\u0644") ? CommonClass.alif + CommonClass.kasra + fa + CommonClass.jazam + CommonClass.taa + CommonClass.fatha + ain + CommonClass.kasra + la :
                                                                                abwaab.equalsIgnoreCase("\u0627\u0646\u0641\u0639\u0627\u0644") ? CommonClass.alif + CommonClass.kasra + CommonClass.noon + CommonClass.jazam + fa + CommonClass.fatha + ain + CommonClass.kasra + la :
                                                                                        abwaab.equalsIgnoreCase("\u0627\u0633\u062a\u0641\u0639\u0627\u0644") ? CommonClass.alif + CommonClass.kasra + CommonClass.seen + CommonClass.jazam + CommonClass.taa + CommonClass.fatha + fa + CommonClass.jazam + ain + CommonClass.kasra + la : "";
    }

    /**
     * Returns 14 entries: amarEndWord plus AlaamatAmar[i] for indices 0–5, and the bare "_" for
     * 6–13. Example: stem S gives S+AlaamatAmar[0] through S+AlaamatAmar[5], then eight "_".
     */
    public ArrayList<String> returnAmarGardaan(String amarEndWord) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < AlaamatAmar.length; i++) {
            if (i < 6) {
                arrayList.add(amarEndWord + AlaamatAmar[i]);
            } else {
                arrayList.add(AlaamatAmar[i]);
            }
        }


        return arrayList;
    }
}
