/*
 * Builds English conjugation lines by putting each of fourteen person labels in front of a verb.
 * The past method uses one verb for every label, while the present method swaps in a second verb
 * form for two labels.
 */
package com.almezo.tasreefapp.Common.AppData;

import java.util.ArrayList;

public class FeilMaziGenreralEnglish {
    /**
     * Each label ends with a space so the verb can be appended directly. Indexes 0 and 3 are the
     * singular third-person labels that MuzaraGardaanCreatorEnglish checks.
     */
    private String[] alaamatStarterPastEnglishAll={
            "He ",
            "They (dual male) ",
            "They (plural male) ",
            "She ",
            "They (dual female) ",
            "They (plural female) ",
            "You (singular male) ",
            "You (dual male) ",
            "You (plural male) ",
            "You (singular female) ",
            "You (dual female) ",
            "You (plural female) ",
            "I (male / female) ",
            "We (male / female , dual / plural) "
    };
    public ArrayList<String> MaziGardaanCreatorEnglish(String fili)
    {
        ArrayList<String> PastTenseGardaan=new ArrayList<>();
        for(int i=0;i<alaamatStarterPastEnglishAll.length;i++)
        {
            PastTenseGardaan.add(alaamatStarterPastEnglishAll[i]+fili);
        }
        return PastTenseGardaan;
    }
    public ArrayList<String> MuzaraGardaanCreatorEnglish(String fili,String filiToMuzaraBanao)
    {
        ArrayList<String> muzaraGardaan=new ArrayList<>();
        for(int i=0;i<alaamatStarterPastEnglishAll.length;i++)
        {
            // "He" and "She" take the third person singular form
            if(i!=0&&i!=3)
            {
                muzaraGardaan.add(alaamatStarterPastEnglishAll[i]+fili);
            }
            else
            {
                // For fili "write" and filiToMuzaraBanao "writes", index 0 gives "He writes" while
                // index 1 gives "They (dual male) write".
                muzaraGardaan.add(alaamatStarterPastEnglishAll[i]+filiToMuzaraBanao);
            }

        }
        return muzaraGardaan;
    }
}
