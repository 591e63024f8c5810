/*
 * Builds Arabic verb forms from a three-letter root. The Get methods match Bab against fixed
 * strings and weave CommonClass vowel marks between the root's first three letters to give one
 * stem. The return methods wrap a stem passed in with parallel start and end arrays to give a
 * 14-entry list, where index i of a start array pairs with index i of an end array. The arrays are
 * public instance fields shared by the list builders, so changing one changes every list that
 * reads it. No method keeps state between calls.
 */
package com.almezo.tasreefapp.Common.AppData;

import java.util.ArrayList;

public class FeilMuzaraGeneral {

    /**
     * Every Alaamat array here holds 14 entries. The loops take their bound from one array and
     * index others, so all of them must keep the same length or indexing past the shorter one
     * throws ArrayIndexOutOfBoundsException.
     */
    public String AlaamatMuzaraStart[] = {"یَ","یَ","یَ","تَ","تَ","یَ","تَ","تَ","تَ","تَ","تَ","تَ","اَ","نَ"};
    public String AlaamatMuzaraMajhoolStart[] = {"یُ","یُ","یُ","تُ","تُ","یُ","تُ","تُ","تُ","تُ","تُ","تُ","اُ","نُ"};
    public String AlaamatMuzaraEnd[] = {"ُ","َانِ","ُوْنَ","ُ","َانِ","ْنَ","ُ","َانِ","ُوْنَ","ِیْنَ","َانِ","ْنَ","ُ","ُ"};
    /**
     * Read by returnMuzaraNawasibGardaan together with AlaamatMuzaraNawasibEnd; the majhool
     * prefixes below pair with that same end array.
     */
    public String AlaamatMuzaraNawasibStart[] = {"یَّ","یَّ","یَّ","تَ","تَ","یَّ","تَ","تَ","تَ","تَ","تَ","تَ","اَ","نَّ"};
    public String AlaamatMuzaraMajhoolNawasibStart[] = {"یُّ","یُّ","یُّ","تُ","تُ","یُ","تُ","تُ","تُ","تُ","تُ","تُ","اُ","نُ"};
    public String AlaamatMuzaraNawasibEnd[] = {"َ","َا","ُوْا","َ","َا","ْنَ","َ","َا","ُوْا","ِیْ","َا","ْنَ","َ","َ"};

    /**
     * Holds the same 14 strings as AlaamatMuzaraStart but is a separate array, so editing one does
     * not alter the other's lists.
     */
    public String AlaamatMuzaraJazimStart[] = {"یَ","یَ","یَ","تَ","تَ","یَ","تَ","تَ","تَ","تَ","تَ","تَ","اَ","نَ"};
    public String AlaamatMuzaraJazimEnd[] = {"ْ","َا","ُوْا","ْ","َا","ْنَ","ْ","َا","ُوْا","ِیْ","َا","ْنَ","ْ","ْ"};

    ////Function for Maazi Shaer Gardaan
    public String GetMaziMaroofSahihGardaan(String Bab, String ButaddiRoot) {
        // Only the first three chars are read as root letters: a shorter root throws
        // StringIndexOutOfBoundsException, a null root throws NullPointerException, and extra
        // chars are ignored.
        String F = String.valueOf(ButaddiRoot.charAt(0));
        String A = String.valueOf(ButaddiRoot.charAt(1));
        String L = String.valueOf(ButaddiRoot.charAt(2));
        // Bab is tested in order and the first match picks the marks; a null Bab throws
        // NullPointerException here. The six simple Babs share the shape F + jazam + A + vowel +
        // L, e.g. Bab "ضرب" with root "فعل" gives ف, jazam, ع, kasra, ل.
        if (Bab.equalsIgnoreCase("فتح") || Bab.equalsIgnoreCase("سمع")) {
            return (F + CommonClass.jazam + A + CommonClass.fatha + L);
        } else if (Bab.equalsIgnoreCase("ضرب") || Bab.equalsIgnoreCase("حسب")) {
            return (F + CommonClass.jazam + A + CommonClass.kasra + L);
        } else if (Bab.equalsIgnoreCase("کرم") || Bab.equalsIgnoreCase("نصر")){
            return (F + CommonClass.jazam + A + CommonClass.Zamma + L);
        } else if (Bab.equalsIgnoreCase("تفعیل")) {
            // This shape puts CommonClass.shad on the middle letter before its vowel mark.
            return (F + CommonClass.fatha + A + CommonClass.shad + CommonClass.kasra + L);
        }else if (Bab.equalsIgnoreCase("تفعل")) {
            // CommonClass.taa with fatha comes before the root, so the stem is longer than the
            // three letters.
            return (CommonClass.taa + CommonClass.fatha + F + CommonClass.fatha + A + CommonClass.shad + CommonClass.fatha + L);
        }else if (Bab.equalsIgnoreCase("افعال")) {
            return (F + CommonClass.jazam + A + CommonClass.kasra + L);
        }else if (Bab.equalsIgnoreCase("تفاعل")) {
            return (CommonClass.taa + CommonClass.fatha + F + CommonClass.fatha + CommonClass.alif + A  + CommonClass.fatha + L);
        }else if (Bab.equalsIgnoreCase("مفاعلہ")) {
            return (F + CommonClass.fatha + CommonClass.alif + A + CommonClass.kasra + L);
        }else if (Bab.equalsIgnoreCase("انفعال")) {
            return (CommonClass.noon + CommonClass.jazam + F + CommonClass.fatha + A + CommonClass.kasra + L);
        }else if (Bab.equalsIgnoreCase("استفعال")) {
            // CommonClass.seen and CommonClass.taa come before the root, and the first root letter
            // then carries jazam.
            return (CommonClass.seen + CommonClass.jazam + CommonClass.taa  + CommonClass.fatha + F +  CommonClass.jazam + A + CommonClass.kasra + L);
        }else if (Bab.equalsIgnoreCase("افتعال")) {
            // Here CommonClass.taa sits between the first and middle letters, not before the root.
            return (F + CommonClass.jazam + CommonClass.taa  + CommonClass.fatha + A + CommonClass.kasra + L);
        }
        // Any Bab not matched above yields an empty string rather than an exception.
        return "";
    }
    public String GetMaziMajhoolSahihGardaan(String Bab, String ButaddiRoot) {
        String F = String.valueOf(ButaddiRoot.charAt(0));
        String A = String.valueOf(ButaddiRoot.charAt(1));
        String L = String.valueOf(ButaddiRoot.charAt(2));
        // The six simple Babs share one shape with fatha on the middle letter, so Bab only decides
        // whether a stem is produced. The derived Babs reuse their GetMaziMaroofSahihGardaan
        // shapes with fatha as the last mark before L.
        if (Bab.equalsIgnoreCase("فتح") || Bab.equalsIgnoreCase("سمع") || Bab.equalsIgnoreCase("ضرب")
                || Bab.equalsIgnoreCase("حسب") || Bab.equalsIgnoreCase("کرم") || Bab.equalsIgnoreCase("نصر")) {
            return (F + CommonClass.jazam + A + CommonClass.fatha + L);
        } else if (Bab.equalsIgnoreCase("تفعیل")) {
        return (F + CommonClass.fatha + A + CommonClass.shad + CommonClass.fatha + L);
        }else if (Bab.equalsIgnoreCase("تفعل")) {
            return (CommonClass.taa + CommonClass.fatha + F + CommonClass.fatha + A + CommonClass.shad + CommonClass.fatha + L);
        }else if (Bab.equalsIgnoreCase("افعال")) {
            return (F + CommonClass.jazam + A + CommonClass.fatha + L);
        }else if (Bab.equalsIgnoreCase("تفاعل")) {
            return (CommonClass.taa + CommonClass.fatha + F + CommonClass.fatha + CommonClass.alif + A  + CommonClass.fatha + L);
        }else if (Bab.equalsIgnoreCase("مفاعلہ")) {
            return (F + CommonClass.fatha + CommonClass.alif + A + CommonClass.fatha + L);
        }else if (Bab.equalsIgnoreCase("انفعال")) {
            return (CommonClass.noon + CommonClass.jazam + F + CommonClass.fatha + A + CommonClass.fatha + L);
        }else if (Bab.equalsIgnoreCase("استفعال")) {
            return (CommonClass.seen + CommonClass.jazam + CommonClass.taa  + CommonClass.fatha + F +  CommonClass.jazam + A + CommonClass.fatha + L);
        }else if (Bab.equalsIgnoreCase("افتعال")) {
            return (F + CommonClass.jazam + CommonClass.taa  + CommonClass.fatha + A + CommonClass.fatha+ L);
        }
        return "";
    }

    ////Function for Muzara Nawasib Gardaan
    public String GetMaziMaroofNawasibGardaanStarter(String Bab, String ButaddiRoot) {
        String F = String.valueOf(ButaddiRoot.charAt(0));
        String A = String.valueOf(ButaddiRoot.charAt(1));
        String L = String.valueOf(ButaddiRoot.charAt(2));
        // Covers only the six simple Babs and returns what GetMaziMaroofSahihGardaan returns for
        // them; a derived Bab such as "تفعیل" gives an empty string.
        if (Bab.equalsIgnoreCase("فتح") || Bab.equalsIgnoreCase("سمع")) {
            return (F + CommonClass.jazam + A + CommonClass.fatha + L);
        } else if (Bab.equalsIgnoreCase("ضرب") || Bab.equalsIgnoreCase("حسب")) {
            return (F + CommonClass.jazam + A + CommonClass.kasra + L);
        } else if (Bab.equalsIgnoreCase("کرم") || Bab.equalsIgnoreCase("نصر")) {
            return (F + CommonClass.jazam + A + CommonClass.Zamma + L);
        }
        return "";
    }

    public String GetMuzaraMajhoolNawasibGardaanStarter(String Bab, String ButaddiRoot) {
        String F = String.valueOf(ButaddiRoot.charAt(0));
        String A = String.valueOf(ButaddiRoot.charAt(1));
        String L = String.valueOf(ButaddiRoot.charAt(2));
        // All three branches build F + jazam + A + fatha + L, so any of the six simple Babs gives
        // one result and every other Bab gives an empty string.
        if (Bab.equalsIgnoreCase("فتح") || Bab.equalsIgnoreCase("سمع")) {
            return (F + CommonClass.jazam + A + CommonClass.fatha + L);
        } else if (Bab.equalsIgnoreCase("ضرب") || Bab.equalsIgnoreCase("حسب")) {
            return (F + CommonClass.jazam + A + CommonClass.fatha + L);
        } else if (Bab.equalsIgnoreCase("کرم") || Bab.equalsIgnoreCase("نصر")) {
            return (F + CommonClass.jazam + A + CommonClass.fatha + L);
        }
        return "";
    }


    ////Function for Maazi Majzoomi Gardaan
    public String GetMaziMaroofMajzoomGardaanStarter(String Bab, String ButaddiRoot) {
        String F = String.valueOf(ButaddiRoot.charAt(0));
        String A = String.valueOf(ButaddiRoot.charAt(1));
        String L = String.valueOf(ButaddiRoot.charAt(2));
        // The middle vowel follows the Bab pair: fatha, kasra or Zamma.
        if (Bab.equalsIgnoreCase("فتح") || Bab.equalsIgnoreCase("سمع")) {
            return (F + CommonClass.jazam + A + CommonClass.fatha + L);
        } else if (Bab.equalsIgnoreCase("ضرب") || Bab.equalsIgnoreCase("حسب")) {
            return (F + CommonClass.jazam + A + CommonClass.kasra + L);
        } else if (Bab.equalsIgnoreCase("کرم") || Bab.equalsIgnoreCase("نصر")) {
            return (F + CommonClass.jazam + A + CommonClass.Zamma + L);
        }
        return "";
    }

    public String GetMuzaraMajzoomMajhoolGardaanStarter(String Bab, String ButaddiRoot) {
        String F = String.valueOf(ButaddiRoot.charAt(0));
        String A = String.valueOf(ButaddiRoot.charAt(1));
        String L = String.valueOf(ButaddiRoot.charAt(2));
        // Each branch yields F + jazam + A + fatha + L, as in
        // GetMuzaraMajhoolNawasibGardaanStarter.
        if (Bab.equalsIgnoreCase("فتح") || Bab.equalsIgnoreCase("سمع")) {
            return (F + CommonClass.jazam + A + CommonClass.fatha + L);
        } else if (Bab.equalsIgnoreCase("ضرب") || Bab.equalsIgnoreCase("حسب")) {
            return (F + CommonClass.jazam + A + CommonClass.fatha + L);
        } else if (Bab.equalsIgnoreCase("کرم") || Bab.equalsIgnoreCase("نصر")) {
            return (F + CommonClass.jazam + A + CommonClass.fatha + L);
        }
        return "";
    }

    ////Function for Maroof Jins
    public ArrayList <String> returnAfaalMaroofMuzaraGardaan (String Bab) {

        // Bab is inserted as the stem itself, not matched against names; each call returns a new
        // list.
        ArrayList<String> testList = new ArrayList<>();

        // Pairs the AlaamatMuzaraMajhoolStart prefixes with AlaamatMuzaraEnd, e.g. index 2 gives
        // "یُ" + Bab + "ُوْنَ".
        for (int i = 0 ;i< AlaamatMuzaraMajhoolStart.length; i++){
                testList.add(AlaamatMuzaraMajhoolStart[i] + Bab + AlaamatMuzaraEnd[i] );
        }

        return testList;
    }

    public ArrayList <String> returnTafeelMaroofMuzaraGardaan (String Bab) {

        ArrayList<String> testList = new ArrayList<>();
        // Same loop and arrays as returnAfaalMaroofMuzaraGardaan, so both return equal lists for
        // the same input.
        for (int i = 0 ;i< AlaamatMuzaraMajhoolStart.length; i++){
            testList.add(AlaamatMuzaraMajhoolStart[i] + Bab + AlaamatMuzaraEnd[i] );
        }
        return testList;

    }

    public ArrayList<String> returnMuzaraGardaan(String ButaddiRoot){
    ArrayList<String> testList = new ArrayList<>();

        // Index 1, for instance, yields "یَ" + stem + "َانِ". An empty stem still gives 14 entries
        // made of prefix and suffix only.
        for (int i = 0 ;i< AlaamatMuzaraStart.length; i++){
        testList.add(AlaamatMuzaraStart[i] + ButaddiRoot  + AlaamatMuzaraEnd[i]);

        }

    return testList;
    }

    public ArrayList<String> returnMuzaraMajhoolGardaan(String ButaddiRoot){
        ArrayList<String> testList = new ArrayList<>();

        // Same layout as returnMuzaraGardaan; only the prefix array differs.
        for (int i = 0 ;i< AlaamatMuzaraMajhoolStart.length; i++){
        testList.add(AlaamatMuzaraMajhoolStart[i] + ButaddiRoot  + AlaamatMuzaraEnd[i]);

        }

    return testList;
    }

    public ArrayList<String> returnMuzaraNawasibGardaan(String ButaddiRoot){
        ArrayList<String> testList = new ArrayList<>();
        // The bound comes from AlaamatMuzaraStart while the two Nawasib arrays are indexed, so all
        // three need 14 entries.
        for (int i = 0 ;i< AlaamatMuzaraStart.length; i++){
            // The literal "لَنْ " ends in a space, so every entry is two space-separated words.
            testList.add("لَنْ " + AlaamatMuzaraNawasibStart[i] + ButaddiRoot + AlaamatMuzaraNawasibEnd[i]);

        }
        return testList;
    }

    public ArrayList<String> returnMuzaraJazimGardaan(String ButaddiRoot){
        ArrayList<String> testList = new ArrayList<>();
        for (int i = 0 ;i< AlaamatMuzaraStart.length; i++){
            // Same pattern with the literal "لَمْ " and the Jazim start and end arrays.
            testList.add("لَمْ " + AlaamatMuzaraJazimStart[i] + ButaddiRoot + AlaamatMuzaraJazimEnd[i]);
        }
        return testList;
    }

    public ArrayList<String> returnMuzaraNawasibMajhoolGardaan(String ButaddiRoot){
        ArrayList<String> testList = new ArrayList<>();

        // Pairs the majhool Nawasib prefixes with the same end array as
        // returnMuzaraNawasibGardaan.
        for (int i = 0 ;i< AlaamatMuzaraMajhoolNawasibStart.length; i++) {

            testList.add("لَنْ " + AlaamatMuzaraMajhoolNawasibStart[i] + ButaddiRoot + AlaamatMuzaraNawasibEnd[i]);

    }
    return testList;
    }

    public ArrayList<String> returnMuzaraJazimMajhoolGardaan(String ButaddiRoot){
        ArrayList<String> testList = new ArrayList<>();
        for (int i = 0 ;i< AlaamatMuzaraStart.length; i++){
            // Uses the AlaamatMuzaraMajhoolStart prefixes with the jussive endings, bounded by
            // AlaamatMuzaraStart. All three arrays must therefore stay the same length.
            testList.add("لَمْ " + AlaamatMuzaraMajhoolStart[i] + ButaddiRoot + AlaamatMuzaraJazimEnd[i]);

        }
        return testList;
    }


}
