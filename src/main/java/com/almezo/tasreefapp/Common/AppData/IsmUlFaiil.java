/*
 * Builds one stem from a three-letter root by putting fatha and alif after the first letter and
 * kasra on the middle letter. It also expands a stem into six forms by appending fixed endings.
 */
package com.almezo.tasreefapp.Common.AppData;

import java.util.ArrayList;

public class IsmUlFaiil {

    private String alaamatIsmUlFailMuzakar[] = { "ٌ","َانِ", "ُوْنَ"};
    private String alaamatIsmUlFailMuanas[] = {CommonClass.fatha + "ةٌ" , CommonClass.fatha + "تَانِ", CommonClass.fatha + "اتٌ" };

    public String GetIsmUlFaelSahihGardaanStarter(String ButaddiRoot) {
        String F = String.valueOf(ButaddiRoot.charAt(0));
        String A = String.valueOf(ButaddiRoot.charAt(1));
        String L = String.valueOf(ButaddiRoot.charAt(2));
        return (F + CommonClass.fatha + CommonClass.alif + A + CommonClass.kasra + L);
    }

    public ArrayList<String> returnIsmUlFaelSahihGardaan(String ButaddiRoot) {
        ArrayList<String> TerminationList = new ArrayList<>();
        // Output order is fixed: indexes 0 to 2 use alaamatIsmUlFailMuzakar, 3 to 5 the Muanas
        // array, e.g. index 3 is stem + fatha + "ةٌ".
        for (int i = 0; i < alaamatIsmUlFailMuzakar.length; i++)
            TerminationList.add(ButaddiRoot + alaamatIsmUlFailMuzakar[i]);
        for (int i = 0; i < alaamatIsmUlFailMuanas.length; i++)
            TerminationList.add(ButaddiRoot +  alaamatIsmUlFailMuanas[i]);
        return TerminationList;
    }
}
