/*
 * Builds Urdu conjugation lines for a verb: a fixed number of trailing characters is cut off, then
 * each of fourteen person labels goes in front and a matching ending is appended. A type key
 * string chooses which label array and which ending array are paired. The arrays are only read and
 * share one index order, so entry i of a label array goes with entry i of every ending array. An
 * unrecognised key yields an empty list rather than an error.
 */
package com.almezo.tasreefapp.Common.AppData;

import java.util.ArrayList;

public class FeilMaziGenreralUrdu {
    private String[] alaamatStarterMaziLazimPatternOne = {
            "وہ (ایک مرد) ",
            " وہ (دو مرد) ",
            "وہ (سب مرد) ",
            "وہ (ایک عورت) ",
            "وہ (دو عورتیں) ",
            "وہ (سب عورتیں) ",
            "آپ (ایک مرد) ",
            "آپ (دو مرد) ",
            "آپ (سب مرد) ",
            "آپ (ایک عورت) ",
            "آپ (دو عورتیں) ",
            "آپ (سب عورتیں) ",
            "میں (ایک مرد / عورت) ",
            "ہم (سب مرد / عورتیں) "};
    private String[] alaamatMaziLazimPatternOne={
            "ا",
            "ے",
            "ے",
            "ی",
            "یں",
            "یں",
            "ے",
            "ے",
            "ے",
            "ی",
            "یں",
            "یں",
            "ا",
            "ے"};
    private String[] alaamatMaziLazimPatternTwo={
            "ا",
            "ئے",
            "ئے",
            "ئی",
            "ئیں",
            "ئیں",
            "ئے",
            "ئے",
            "ئے",
            "ئی",
            "ئیں",
            "ئیں",
            "ا",
            "ئے"};
    /**
     * These labels are shared by all three Mutadi patterns, while the Lazim patterns and the
     * present-tense method use alaamatStarterMaziLazimPatternOne.
     */
    private String[] alaamatStarterMaziMutadiAllPattern={
            "اس (ایک مرد) نے ",
            " ان (دو مردوں) نے ",
            "ان (سب مردوں) نے ",
            "اس (ایک عورت) نے ",
            "ان (دو عورتوں) نے ",
            "ان (سب عورتوں) نے ",
            " آپ ایک مرد نے  ",
            "آپ دو مردوں نے ",
            " آپ سب مردوں نے ",
            "آپ (ایک عورت) نے ",
            "آپ (دو عورتوں) نے ",
            "آپ (سب عورتوں) نے ",
            "میں (ایک مرد/عورت) نے ",
            "ہم (سب مردوں/عورتوں) نے "
    };
    /**
     * The Mutadi ending arrays repeat one value in all fourteen slots, so their outputs differ
     * only by label.
     */
    private String[] alaamatMaziMutadiPatternOne={
      "ا","ا","ا","ا","ا","ا","ا","ا","ا","ا","ا","ا","ا","ا"
    };
    private String[] alaamatMaziMutadiPatternTwo={
            "کی","کی","کی","کی","کی","کی","کی","کی","کی","کی","کی","کی","کی","کی"
    };
    private String[] alaamatMaziMutadiPatternThree={
            "یا","یا","یا","یا","یا","یا","یا","یا","یا","یا","یا","یا","یا","یا"
    };
    /**
     * Present-tense endings, paired by index with alaamatStarterMaziLazimPatternOne in
     * MuzaraGardaanCreatorUrdu.
     */
    private String[] alaamatMuzaraPatternOne={
            "تا ہے",
            "تے ہیں",
            "تے ہیں",
            "تی ہے",
            "تیں ہیں",
            "تیں ہیں",
            "تے ہو",
            "تے ہو",
            "تے ہو",
            "تی ہو",
            "تی ہیں",
            "تی ہیں",
            "تا ہوں / تی ہوں",
            "تے ہیں / تیں ہیں"
    };
    /**
     * Keys are matched case-insensitively, and a null MaziTypes throws NullPointerException. A
     * verb shorter than the cut length makes substring throw StringIndexOutOfBoundsException; with
     * the two-character cut, a six-character verb keeps four characters.
     */
    public ArrayList<String> MaziGardaanCreatorUrdu(String maziFeil,String MaziTypes)
    {
        ArrayList<String> MaziFeilGardaan =new ArrayList<>();
        // Each pattern cuts the infinitive ending off the verb before appending the person endings
        if(MaziTypes.equalsIgnoreCase("MaziLazimPatternOne"))
        {
            String maziFeilCuttable=maziFeil.substring(0,maziFeil.length()-2);
            for(int i=0;i<alaamatMaziLazimPatternOne.length;i++)
            {
                MaziFeilGardaan.add(alaamatStarterMaziLazimPatternOne[i]+maziFeilCuttable+ alaamatMaziLazimPatternOne[i]);
            }
        }
        else if (MaziTypes.equalsIgnoreCase("MaziLazimPatternTwo"))
        {
            String maziFeilCuttable=maziFeil.substring(0,maziFeil.length()-2);
            // The loop is bounded by alaamatMaziLazimPatternOne but indexes
            // alaamatMaziLazimPatternTwo, so the two arrays must keep the same length.
            for(int i=0;i<alaamatMaziLazimPatternOne.length;i++)
            {
                MaziFeilGardaan.add(alaamatStarterMaziLazimPatternOne[i]+maziFeilCuttable+ alaamatMaziLazimPatternTwo[i]);
            }
        }
        else if (MaziTypes.equalsIgnoreCase("MaziMutadiPatternOne"))
        {
            String maziFeilCuttable=maziFeil.substring(0,maziFeil.length()-2);
            for(int i=0;i<alaamatMaziMutadiPatternOne.length;i++)
            {
                MaziFeilGardaan.add(alaamatStarterMaziMutadiAllPattern[i]+maziFeilCuttable+ alaamatMaziMutadiPatternOne[i]);
            }
        }
        else if (MaziTypes.equalsIgnoreCase("MaziMutadiPatternTwo"))
        {
            // This pattern removes four trailing characters instead of two, so a six-character
            // verb keeps only two before its ending is added.
            String maziFeilCuttable=maziFeil.substring(0,maziFeil.length()-4);
            for(int i=0;i<alaamatMaziMutadiPatternTwo.length;i++)
            {
                MaziFeilGardaan.add(alaamatStarterMaziMutadiAllPattern[i]+maziFeilCuttable+ alaamatMaziMutadiPatternTwo[i]);
            }
        }
        else if (MaziTypes.equalsIgnoreCase("MaziMutadiPatternThree"))
        {
            String maziFeilCuttable=maziFeil.substring(0,maziFeil.length()-2);
            for(int i=0;i<alaamatMaziMutadiPatternThree.length;i++)
            {
                MaziFeilGardaan.add(alaamatStarterMaziMutadiAllPattern[i]+maziFeilCuttable+ alaamatMaziMutadiPatternThree[i]);
            }
        }
        return MaziFeilGardaan;
    }
    /**
     * Only the MuzaraLazimPatternOne key builds output. It cuts two characters as the past Lazim
     * patterns do and reuses their labels, and every other key returns an empty list.
     */
    public ArrayList<String> MuzaraGardaanCreatorUrdu(String MaziFeil,String maziTypes)
    {
        ArrayList<String> muzaraFeilGardaan=new ArrayList<>();
        if(maziTypes.equalsIgnoreCase("MuzaraLazimPatternOne"))
        {
            String maziFeilCuttable=MaziFeil.substring(0,MaziFeil.length()-2);

            for(int i=0;i<alaamatMaziLazimPatternOne.length;i++)
            {
                muzaraFeilGardaan.add(alaamatStarterMaziLazimPatternOne[i]+maziFeilCuttable+ alaamatMuzaraPatternOne[i]);
            }
        }

        return muzaraFeilGardaan;
    }
}
