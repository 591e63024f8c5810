/*
 * Checks the builders that turn a baab name and a three-letter root into tables of Arabic verb and
 * noun forms, and the builders of Urdu and English meanings. Each Arabic builder works in two
 * steps. A starter method turns the baab and root into one string, and a return method expands
 * that string into a list of forms. ABWAAB holds one row per baab with the expected first form of
 * each builder. The later tests check whole tables, particle variants and meanings for single
 * roots under plain JUnit, without Robolectric.
 */
package com.almezo.tasreefapp.Common.AppData;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The conjugation builders, for each kind of baab. */
public class ConjugationRulesTest {
    /**
     * Built fresh for each test method, so no state carries over between tests.
     */
    private final FeilMaziGeneral mazi = new FeilMaziGeneral();
    private final FeilMuzaraGeneral muzara = new FeilMuzaraGeneral();
    private final FeilAmarGeneral amar = new FeilAmarGeneral();

    /** Baab, root and the first form expected of each builder, one row per baab. */
    private static final String[][] ABWAAB = {
            // baab, root, mazi maroof, mazi majhool, muzara maroof, muzara majhool, amar
            {"ضرب", "جلس", "جَلَسَ", "جُلِسَ", "یَجْلِسُ", "یُجْلَسُ", "اِجْلِسْ"},
            {"نصر", "دخل", "دَخَلَ", "دُخِلَ", "یَدْخُلُ", "یُدْخَلُ", "اُدْخُلْ"},
            {"فتح", "فتح", "فَتَحَ", "فُتِحَ", "یَفْتَحُ", "یُفْتَحُ", "اِفْتَحْ"},
            {"سمع", "شرب", "شَرِبَ", "شُرِبَ", "یَشْرَبُ", "یُشْرَبُ", "اِشْرَبْ"},
            {"حسب", "حسب", "حَسِبَ", "حُسِبَ", "یَحْسِبُ", "یُحْسَبُ", "اِحْسِبْ"},
            {"کرم", "کرم", "کَرُمَ", "کُرِمَ", "یَکْرُمُ", "یُکْرَمُ", "اُکْرُمْ"},
            {"افعال", "سلم", "اَسْلَمَ", "اُسْلِمَ", "یَسْلِمُ", "یُسْلَمُ", "اَسْلِمْ"},
            {"تفعیل", "بدل", "بَدَّلَ", "بُدِّلَ", "یَبَدِّلُ", "یُبَدَّلُ", "بَدِّلْ"},
            {"مفاعلہ", "قتل", "قَاتَلَ", "قُوْتِلَ", "یَقَاتِلُ", "یُقَاتَلُ", "قَاتِلْ"},
            {"تفعل", "قبل", "تَقَبَّلَ", "تُقُبِّلَ", "یَتَقَبَّلُ", "یُتَقَبَّلُ", "تَقَبَّلْ"},
            {"تفاعل", "برک", "تَبَارَکَ", "تُبُوْرِکَ", "یَتَبَارَکُ", "یُتَبَارَکُ", "تَبَارَکْ"},
            {"افتعال", "جمع", "اِجْتَمَعَ", "اُجْتُمِعَ", "یَجْتَمِعُ", "یُجْتَمَعُ", "اِجْتَمِعْ"},
            {"انفعال", "قلب", "اِنْقَلَبَ", "اُنْقُلِبَ", "یَنْقَلِبُ", "یُنْقَلَبُ", "اِنْقَلِبْ"},
            {"استفعال", "غفر", "اِسْتَغْفَرَ", "اُسْتُغْفِرَ", "یَسْتَغْفِرُ", "یُسْتَغْفَرُ", "اِسْتَغْفِرْ"}};

    @Test
    public void eachBaabBuildsItsMaziMuzaraAndAmarForms() {
        // Each row is checked against all five builders, so one baab with a wrong form fails the
        // whole test.
        for (String[] row : ABWAAB) {
            String baab = row[0], root = row[1];
            // The baab is passed as the assertion message, so a failure names its row; index 0 is
            // the first form in heading order.
            assertEquals(baab, row[2], mazi.returnMaziGardaan(mazi.MaziMaroofSahihGardaanStarter(baab, root)).get(0));
            assertEquals(baab, row[3], mazi.returnMaziGardaan(mazi.MaziMajhoolSahihGardaanStarter(baab, root)).get(0));
            assertEquals(baab, row[4], muzara.returnMuzaraGardaan(muzara.GetMaziMaroofSahihGardaan(baab, root)).get(0));
            assertEquals(baab, row[5], muzara.returnMuzaraMajhoolGardaan(muzara.GetMaziMajhoolSahihGardaan(baab, root)).get(0));
            assertEquals(baab, row[6], amar.returnAmarGardaan(amar.GetAmarSahihGardaanStarter(baab, root)).get(0));
        }
        // For a baab name it does not recognise, the amar starter returns an empty string rather
        // than throwing.
        assertEquals("", amar.GetAmarSahihGardaanStarter("نامعلوم", "جلس"));
    }

    @Test
    public void tablesHoldFourteenFormsInTheHeadingOrder() {
        // Fourteen forms in the order of the section headings: entries 0-5, 6-11 and 12-13 fall
        // under the three titles CommonClass uses. Repeats are expected; positions 7 and 10 hold
        // the same form.
        assertEquals(Arrays.asList("جَلَسَ", "جَلَسَا", "جَلَسُوْا", "جَلَسَتْ", "جَلَسَتَا", "جَلَسْنَ", "جَلَسْتَ", "جَلَسْتُمَا", "جَلَسْتُمْ",
                "جَلَسْتِ", "جَلَسْتُمَا", "جَلَسْتُنَّ", "جَلَسْتُ", "جَلَسْنَا"), mazi.returnMaziGardaan(mazi.MaziMaroofSahihGardaanStarter("ضرب", "جلس")));
        assertEquals(Arrays.asList("یَجْلِسُ", "یَجْلِسَانِ", "یَجْلِسُوْنَ", "تَجْلِسُ", "تَجْلِسَانِ", "یَجْلِسْنَ", "تَجْلِسُ", "تَجْلِسَانِ",
                "تَجْلِسُوْنَ", "تَجْلِسِیْنَ", "تَجْلِسَانِ", "تَجْلِسْنَ", "اَجْلِسُ", "نَجْلِسُ"), muzara.returnMuzaraGardaan(muzara.GetMaziMaroofSahihGardaan("ضرب", "جلس")));
        // The amar table has forms only at positions 0 to 5, checked on the next line.
        List<String> amarTable = amar.returnAmarGardaan(amar.GetAmarSahihGardaanStarter("نصر", "دخل"));
        assertEquals(Arrays.asList("اُدْخُلْ", "اُدْخُلَا", "اُدْخُلُوْا", "اُدْخُلِیْ", "اُدْخُلَا", "اُدْخُلْنَ"), amarTable.subList(0, 6));
        // The list still has fourteen entries, so it can be split like the other tables; index 13
        // holds "_" as filler.
        assertEquals(14, amarTable.size());
        assertEquals("_", amarTable.get(13));
    }

    @Test
    public void muzaraVariantsTakeTheirParticlesAndPrefixes() {
        // Each variant return method is paired with its own starter; the first three forms carry
        // the particle as a separate word.
        assertEquals(Arrays.asList("لَنْ یَّجْلِسَ", "لَنْ یَّجْلِسَا", "لَنْ یَّجْلِسُوْا"),
                muzara.returnMuzaraNawasibGardaan(muzara.GetMaziMaroofNawasibGardaanStarter("ضرب", "جلس")).subList(0, 3));
        assertEquals(Arrays.asList("لَمْ یَجْلِسْ", "لَمْ یَجْلِسَا", "لَمْ یَجْلِسُوْا"),
                muzara.returnMuzaraJazimGardaan(muzara.GetMaziMaroofMajzoomGardaanStarter("ضرب", "جلس")).subList(0, 3));
        assertEquals(Arrays.asList("لَمْ یُجْلَسْ", "لَمْ یُجْلَسَا", "لَمْ یُجْلَسُوْا"),
                muzara.returnMuzaraJazimMajhoolGardaan(muzara.GetMuzaraMajzoomMajhoolGardaanStarter("ضرب", "جلس")).subList(0, 3));
        // This uses the same general starter as the ABWAAB row, but the dedicated return method
        // gives a different first form: compare the row's یَبَدِّلُ with یُبَدِّلُ here.
        String tafeel = muzara.GetMaziMaroofSahihGardaan("تفعیل", "بدل");
        assertEquals("یُبَدِّلُ", muzara.returnTafeelMaroofMuzaraGardaan(tafeel).get(0));
        // Index 13 is the last entry, the same position checked for the full present table above.
        assertEquals("نُبَدِّلُ", muzara.returnTafeelMaroofMuzaraGardaan(tafeel).get(13));
        // The afaal row likewise gives یَسْلِمُ from the general return method but یُسْلِمُ from
        // its own.
        assertEquals("یُسْلِمُ", muzara.returnAfaalMaroofMuzaraGardaan(muzara.GetMaziMaroofSahihGardaan("افعال", "سلم")).get(0));
    }

    @Test
    public void nounsBuildFailAndMafoolForms() {
        IsmUlFaiil fail = new IsmUlFaiil();
        IsmUlMafool mafool = new IsmUlMafool();
        // The noun starters take only a root with no baab, and each noun table holds six forms
        // rather than fourteen.
        assertEquals(Arrays.asList("نَاصِرٌ", "نَاصِرَانِ", "نَاصِرُوْنَ", "نَاصِرَةٌ", "نَاصِرَتَانِ", "نَاصِرَاتٌ"),
                fail.returnIsmUlFaelSahihGardaan(fail.GetIsmUlFaelSahihGardaanStarter("نصر")));
        assertEquals(Arrays.asList("مَنْصُوْرٌ", "مَنْصُوْرَانِ", "مَنْصُوْرُوْنَ", "مَنْصُوْرَةٌ", "مَنْصُوْرَتَانِ", "مَنْصُوْرَاتٌ"),
                mafool.returnIsmUlMafoolSahihGardaan(mafool.GetIsmUlMafoolSahihGardaanStarter("نصر")));
    }

    @Test
    public void urduAndEnglishMeaningsFollowThePatternOfTheVerb() {
        FeilMaziGenreralUrdu urdu = new FeilMaziGenreralUrdu();
        // The Urdu builder takes an infinitive and a pattern name; the pattern picks the sentence
        // shape and the table holds fourteen entries.
        ArrayList<String> lazim = urdu.MaziGardaanCreatorUrdu("بیٹھنا", "MaziLazimPatternOne");
        assertEquals(14, lazim.size());
        assertEquals("وہ (ایک مرد) بیٹھا", lazim.get(0));
        assertEquals("وہ (ایک عورت) بیٹھی", lazim.get(3));
        assertEquals("اس (ایک مرد) نے مارا", urdu.MaziGardaanCreatorUrdu("مارنا", "MaziMutadiPatternOne").get(0));
        assertEquals("اس (ایک مرد) نے مدد کی", urdu.MaziGardaanCreatorUrdu("مدد کرنا", "MaziMutadiPatternTwo").get(0));
        // The English builder takes only the past form; index 0 is the third-person singular
        // sentence and index 13 the first-person plural.
        ArrayList<String> english = new FeilMaziGenreralEnglish().MaziGardaanCreatorEnglish("sat");
        assertEquals("He sat", english.get(0));
        assertEquals("We (male / female , dual / plural) sat", english.get(13));
    }
}
