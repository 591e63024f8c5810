/*
 * Generates the fourteen past-tense conjugation forms for a stem, and builds that stem from three
 * root characters. returnMaziGardaan and returnMaziGardaanObj walk AlaamatMaazi in order and pair
 * the given stem with each ending, either as joined strings or as separate AnimationStruct parts.
 * The two Starter methods take three characters from saathi and interleave them with CommonClass
 * constants chosen by the abab string, each method using its own set of marks. No method changes
 * shared state and the ending array is only read, so calls can come in any order.
 */
package com.almezo.tasreefapp.Common.AppData;

import com.almezo.tasreefapp.Models.AnimationStruct;

import java.util.ArrayList;

public class FeilMaziGeneral {
    // Past tense endings for the fourteen forms, in conjugation order
    private String[] AlaamatMaazi = {"\u064e", "\u064e\u0627", "\u064f\u0648\u0652\u0627", "\u064e\u062a\u0652",
            "\u064e\u062a\u064e\u0627", "\u0652\u0646\u064e", "\u0652\u062a\u064e",
            "\u0652\u062a\u064f\u0645\u064e\u0627", "\u0652\u062a\u064f\u0645\u0652", "\u0652\u062a\u0650",
            "\u0652\u062a\u064f\u0645\u064e\u0627", "\u0652\u062a\u064f\u0646\u0651\u064e", "\u0652\u062a\u064f",
            "\u0652\u0646\u064e\u0627"};
    /**
     * Returns one string per ending in array order, so index i of the result matches index i of
     * AlaamatMaazi. An empty FeilMaazi yields the bare endings, and a null one is concatenated as
     * the text "null".
     */
    public ArrayList<String> returnMaziGardaan(String FeilMaazi) {
        ArrayList<String> MaziGardaan=new ArrayList<>();
        for(int i=0;i<AlaamatMaazi.length;i++)
        {
            MaziGardaan.add(FeilMaazi + AlaamatMaazi[i]);
        }
        return MaziGardaan;
    }
    /**
     * Same order and count as returnMaziGardaan, but each entry is a new AnimationStruct with the
     * stem in word1 and the ending in word2, so a caller can show the two pieces apart.
     */
    public ArrayList<AnimationStruct> returnMaziGardaanObj(String FeilMaazi) {
        ArrayList<AnimationStruct> MaziGardaanAnimation=new ArrayList<>();
        for(int i=0;i<AlaamatMaazi.length;i++)
        {
            AnimationStruct animationStruct=new AnimationStruct();
            animationStruct.setWord1Str(FeilMaazi);
            animationStruct.setWord2Str(AlaamatMaazi[i]);
            MaziGardaanAnimation.add(animationStruct);
        }
        return MaziGardaanAnimation;
    }
    /**
     * Only the first three characters of saathi are used: a shorter string throws
     * StringIndexOutOfBoundsException and any further characters are ignored. The initial value is
     * returned unchanged when abab matches no branch, and the first branch rebuilds that same
     * value. For saathi "XYZ" and abab "کرم" the result is X + CommonClass.fatha + Y +
     * CommonClass.Zamma + Z.
     */
    public String MaziMaroofSahihGardaanStarter(String abab,String saathi)
    {
        String aabab=String.valueOf(saathi.charAt(0));
        String ababSaani=String.valueOf(saathi.charAt(1));
        String saathiSaanni=String.valueOf(saathi.charAt(2));
        String gardaanSaathi=aabab+ CommonClass.fatha+ababSaani+ CommonClass.fatha+saathiSaanni;
        // The single | evaluates every comparison, and a null abab throws NullPointerException
        // here.
        if(abab.equalsIgnoreCase("فتح")|abab.equalsIgnoreCase("نصر")|abab.equalsIgnoreCase("ضرب"))
        {
            gardaanSaathi=aabab+ CommonClass.fatha+ababSaani+ CommonClass.fatha+saathiSaanni;
        }
        else if(abab.equalsIgnoreCase("سمع")|abab.equalsIgnoreCase("حسب"))
        {
            gardaanSaathi=aabab+CommonClass.fatha+ ababSaani+CommonClass.kasra+saathiSaanni;
        }
        else if(abab.equalsIgnoreCase("کرم"))
        {
            gardaanSaathi=aabab+CommonClass.fatha+ ababSaani+CommonClass.Zamma+saathiSaanni;
        }
        else if(abab.equalsIgnoreCase("تفعیل"))
        {
            // The remaining branches differ by CommonClass.shad after the second character, by
            // prefixes built from taa, alif, noon and seen, and by jazam after the first character
            // or after a prefix letter.
            gardaanSaathi=aabab+CommonClass.fatha+ababSaani+ CommonClass.shad+CommonClass.fatha+saathiSaanni;
        }
        else if(abab.equalsIgnoreCase("تفعل"))
        {
            gardaanSaathi=CommonClass.taa+CommonClass.fatha+aabab+CommonClass.fatha+ ababSaani+ CommonClass.shad+CommonClass.fatha+saathiSaanni;
        }
        else if(abab.equalsIgnoreCase("افعال"))
        {
            gardaanSaathi= CommonClass.alif+ CommonClass.fatha+aabab+CommonClass.jazam+ ababSaani+CommonClass.fatha+saathiSaanni;
        }
        else if(abab.equalsIgnoreCase("تفاعل"))
        {
            gardaanSaathi=CommonClass.taa+ CommonClass.fatha+aabab+CommonClass.fatha+ CommonClass.alif+ ababSaani+CommonClass.fatha+saathiSaanni;
        }
        else if(abab.equalsIgnoreCase("مفاعلہ"))
        {
            gardaanSaathi=aabab+CommonClass.fatha+ CommonClass.alif+ ababSaani+CommonClass.fatha+saathiSaanni;
        }
        else if(abab.equalsIgnoreCase("افتعال"))
        {
            gardaanSaathi=CommonClass.alif+ CommonClass.kasra+aabab+CommonClass.jazam+ CommonClass.taa+CommonClass.fatha+ababSaani+CommonClass.fatha+saathiSaanni;
        }
        else if(abab.equalsIgnoreCase("انفعال"))
        {
            gardaanSaathi=CommonClass.alif+ CommonClass.kasra+ CommonClass.noon+CommonClass.jazam+aabab+CommonClass.fatha+ ababSaani+CommonClass.fatha+saathiSaanni;
        }
        else if(abab.equalsIgnoreCase("استفعال"))
        {
            gardaanSaathi=CommonClass.alif+ CommonClass.kasra+ CommonClass.seen+CommonClass.jazam+ CommonClass.taa+CommonClass.fatha+aabab+CommonClass.jazam+ ababSaani+CommonClass.fatha+saathiSaanni;
        }
        return gardaanSaathi;
    }
    /**
     * Follows the same three-character rule and the same fatha fallback as
     * MaziMaroofSahihGardaanStarter. Every matched branch puts CommonClass.kasra before the third
     * character and follows the first character or a prefix letter with CommonClass.Zamma. Where
     * the other method inserts CommonClass.alif after the first character (تفاعل, مفاعلہ), this
     * one inserts CommonClass.wao followed by jazam.
     */
    public String MaziMajhoolSahihGardaanStarter(String abab,String saathi)
    {
        String aabab=String.valueOf(saathi.charAt(0));
        String ababSaani=String.valueOf(saathi.charAt(1));
        String saathiSaanni=String.valueOf(saathi.charAt(2));
        String gardaanSaathi=aabab+ CommonClass.fatha+ababSaani+ CommonClass.fatha+saathiSaanni;
        if(abab.equalsIgnoreCase("فتح")|abab.equalsIgnoreCase("نصر")|abab.equalsIgnoreCase("ضرب")|abab.equalsIgnoreCase("سمع")|abab.equalsIgnoreCase("حسب")|abab.equalsIgnoreCase("کرم"))
        {
            // The six three-letter abab values share one shape here, so saathi "XYZ" gives X +
            // Zamma + Y + kasra + Z.
            gardaanSaathi=aabab+ CommonClass.Zamma+ ababSaani+CommonClass.kasra+saathiSaanni;
        }
        else if(abab.equalsIgnoreCase("تفعیل"))
        {
            gardaanSaathi=aabab+CommonClass.Zamma+ ababSaani+ CommonClass.shad+CommonClass.kasra+saathiSaanni;
        }
        else if(abab.equalsIgnoreCase("تفعل"))
        {
            gardaanSaathi=CommonClass.taa+CommonClass.Zamma+aabab+ CommonClass.Zamma+ ababSaani+CommonClass.shad+CommonClass.kasra+saathiSaanni;
        }
        else if(abab.equalsIgnoreCase("افعال"))
        {
            gardaanSaathi= CommonClass.alif+ CommonClass.Zamma+aabab+CommonClass.jazam+ ababSaani+CommonClass.kasra+saathiSaanni;
        }
        else if(abab.equalsIgnoreCase("تفاعل"))
        {
            gardaanSaathi=CommonClass.taa+ CommonClass.Zamma+aabab+CommonClass.Zamma+ CommonClass.wao+CommonClass.jazam+ ababSaani+CommonClass.kasra+saathiSaanni;
        }
        else if(abab.equalsIgnoreCase("مفاعلہ"))
        {
            gardaanSaathi=aabab+CommonClass.Zamma+ CommonClass.wao+CommonClass.jazam+ ababSaani+CommonClass.kasra+saathiSaanni;
        }
        else if(abab.equalsIgnoreCase("افتعال"))
        {
            gardaanSaathi=CommonClass.alif+ CommonClass.Zamma+aabab+CommonClass.jazam+ CommonClass.taa+CommonClass.Zamma+ ababSaani+CommonClass.kasra+saathiSaanni;
        }
        else if(abab.equalsIgnoreCase("انفعال"))
        {
            gardaanSaathi=CommonClass.alif+ CommonClass.Zamma+ CommonClass.noon+CommonClass.jazam+aabab+CommonClass.Zamma+ ababSaani+CommonClass.kasra+saathiSaanni;
        }
        else if(abab.equalsIgnoreCase("استفعال"))
        {
            gardaanSaathi=CommonClass.alif+ CommonClass.Zamma+ CommonClass.seen+CommonClass.jazam+ CommonClass.taa+CommonClass.Zamma+aabab+CommonClass.jazam+ ababSaani+CommonClass.kasra+saathiSaanni;
        }
        return gardaanSaathi;
    }
}
