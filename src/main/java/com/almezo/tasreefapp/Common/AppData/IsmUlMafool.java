/*
 * Builds one stem from a three-letter root as "م" with fatha, the first letter with jazam, the
 * middle letter with Zamma, "و" with jazam, then the last letter. It also expands a stem into six
 * forms: three Muzakar endings followed by three Muanas endings.
 */
package com.almezo.tasreefapp.Common.AppData;

import java.util.ArrayList;

public class IsmUlMafool {

    private String alaamatIsmUlMafoolMuzakar[] = { "ٌ","َانِ", "ُوْنَ"};
    private String alaamatIsmUlMafoolMuanas[] = {CommonClass.fatha + "ةٌ" , CommonClass.fatha + "تَانِ", CommonClass.fatha + "اتٌ" };

    public String GetIsmUlMafoolSahihGardaanStarter(String ButaddiRoot) {
        // Only the first three chars are read; a shorter root throws
        // StringIndexOutOfBoundsException.
        String F = String.valueOf(ButaddiRoot.charAt(0));
        String A = String.valueOf(ButaddiRoot.charAt(1));
        String L = String.valueOf(ButaddiRoot.charAt(2));
        return ("م" +CommonClass.fatha + F + CommonClass.jazam + A + CommonClass.Zamma + "و" + CommonClass.jazam + L);
    }

    public ArrayList<String> returnIsmUlMafoolSahihGardaan(String ButaddiRoot) {
        ArrayList<String> TerminationList = new ArrayList<>();
        for (int i = 0; i < alaamatIsmUlMafoolMuzakar.length; i++)
            TerminationList.add(ButaddiRoot + alaamatIsmUlMafoolMuzakar[i]);
        for (int i = 0; i < alaamatIsmUlMafoolMuanas.length; i++)
            TerminationList.add(ButaddiRoot +  alaamatIsmUlMafoolMuanas[i]);
        return TerminationList;
    }
}
