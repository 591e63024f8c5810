/*
 * Holds heading lists and name arrays read from string resources, one shared instance of each
 * helper object, and single-character strings that FeilAmarGeneral concatenates. The builder
 * methods slice a flat list of answers by position into RootDetailStruct groups: indices 0–5, 6–11
 * and 12–13, each paired with a six-, six- or two-entry heading list, so a full table has 14
 * entries. Headings are read from app.commonClass rather than from this object, so that instance
 * must already be constructed. The results have the shape UrduDetailAdapter binds.
 */
package com.almezo.tasreefapp.Common.AppData;

import android.content.Context;

import com.almezo.tasreefapp.Models.AnimationStruct;
import com.almezo.tasreefapp.Models.RootDetailStruct;
import com.almezo.tasreefapp.MyApplication;
import com.almezo.tasreefapp.R;

import java.util.ArrayList;

public class CommonClass {

    private Context mContext;

    public ArrayList<String> rootHeadingList = new ArrayList<>();

    public ArrayList<String> rootAmarHeadingList = new ArrayList<>();
    public ArrayList<String> rootIsamHeadingList = new ArrayList<>();


    public ArrayList<String> firstSixHeaderTitle = new ArrayList<>();
    public ArrayList<String> firstSixHeaderIsamTitle = new ArrayList<>();
    public ArrayList<String> secondSixHeaderTitle = new ArrayList<>();

    /**
     * Static so FeilAmarGeneral can read them as CommonClass.alif and so on without holding an
     * instance.
     */
    public static String alif = "\u0627";
    public static String shad = "\u0651";
    public static String KharaZabar = "\u0670";
    public static String noon = "\u0646";
    public static String kasra = "\u0650";
    public static String fatha = "\u064e";
    public static String Zamma = "\u064f";
    public static String wao = "\u0648";
    public static String seen = "\u0633";
    public static String taa = "\u062a";
    public static String jazam = "\u0652";


    /**
     * One helper of each kind is created with every CommonClass and exposed as a public field.
     */
    public FeilMaziGeneral maziGeneral = new FeilMaziGeneral();
    public FeilMaziGenreralUrdu maziGenreralUrdu = new FeilMaziGenreralUrdu();
    public FeilMaziGenreralEnglish feilMaziGenreralEnglish = new FeilMaziGenreralEnglish();


    public FeilMuzaraGeneral muzaraGeneral = new FeilMuzaraGeneral();

    public IsmUlFaiil ismUlFaiil = new IsmUlFaiil();

    public FeilAmarGeneral amarGeneral = new FeilAmarGeneral();

    public IsmUlMafool ismUlMafool = new IsmUlMafool();


    /**
     * Two entries, matching the answers at indices 12 and 13 in the builders.
     */
    public ArrayList<String> thirdHeaderTitle = new ArrayList<>();

    /**
     * Six names in abwaabNames and eight in abwaabNamesMazeedFeeh; their positions follow the
     * literal order in the constructor.
     */
    public String[] abwaabNames;
    public String[] abwaabNamesMazeedFeeh;


    public CommonClass(final Context mContext) {
        this.mContext = mContext;
        // Each title list is an anonymous ArrayList subclass filled in an instance initializer
        // using the captured mContext; the order of add calls is the order headings line up
        // against answers.
        firstSixHeaderIsamTitle = new ArrayList<String>() {
            {
                add(mContext.getString(R.string.wahid_muzakar));
                add(mContext.getString(R.string.tasniaMuzakar));
                add(mContext.getString(R.string.jamaMuzakar));
                add(mContext.getString(R.string.wahidMonas));
                add(mContext.getString(R.string.tasniaMonas));
                add(mContext.getString(R.string.jamaMonas));
            }
        };


        // firstSixHeaderTitle and secondSixHeaderTitle each hold six titles, lining up with
        // answers 0–5 and 6–11 in the builders below.
        firstSixHeaderTitle = new ArrayList<String>() {
            {
                add(mContext.getString(R.string.wahidMuzakarGhaib));
                add(mContext.getString(R.string.tasniaMuzakarGhaib));
                add(mContext.getString(R.string.jamaMuzakarGhaib));
                add(mContext.getString(R.string.wahidMonasGhaib));
                add(mContext.getString(R.string.tasniaMonasGhaib));
                add(mContext.getString(R.string.jamaMonasGhaib));
            }
        };


        secondSixHeaderTitle = new ArrayList<String>() {
            {
                add(mContext.getString(R.string.wahidMuzakarHazir));
                add(mContext.getString(R.string.tasniaMuzakarHazir));
                add(mContext.getString(R.string.jamaMuzakarHazir));
                add(mContext.getString(R.string.wahidMonasHazir));
                add(mContext.getString(R.string.tasniaMonasHazir));
                add(mContext.getString(R.string.jamaMonasHazir));
            }
        };


        thirdHeaderTitle = new ArrayList<String>() {
            {
                add(mContext.getString(R.string.wahidMuzakarMonasMutakalam));
                add(mContext.getString(R.string.tasniaJamaMuzakarMonasMutakalam));
            }
        };



        // Strings are resolved once here, so a later locale change shows only in a newly built
        // CommonClass.
        abwaabNames = new String[]{mContext.getString(R.string.zarb), mContext.getString(R.string.nasar), mContext.getString(R.string.fateh), mContext.getString(R.string.samaa), mContext.getString(R.string.hassb), mContext.getString(R.string.karam)};


        abwaabNamesMazeedFeeh = new String[]{mContext.getString(R.string.afaal), mContext.getString(R.string.tafeel), mContext.getString(R.string.mufala), mContext.getString(R.string.tafaul),
                mContext.getString(R.string.tufail), mContext.getString(R.string.itfaal), mContext.getString(R.string.infaal), mContext.getString(R.string.istifaal)};
    }


    /**
     * Splits answerList into three groups: 0–5 under firstSixHeaderTitle, 6–11 under
     * secondSixHeaderTitle, 12–13 under thirdHeaderTitle. Only headingList and answerList are
     * filled. answerList needs at least 14 entries or get throws IndexOutOfBoundsException;
     * entries past index 13 are ignored. Example: answers a0..a13 give groups [a0..a5], [a6..a11]
     * and [a12, a13].
     */
    public ArrayList<RootDetailStruct> returnGardaanFinalList(MyApplication app, ArrayList<String> answerList) {
        ArrayList<RootDetailStruct> finalList = new ArrayList<>();

        ArrayList<String> firstTenAnswers = new ArrayList<>();

        for (int i = 0; i < 6; i++) {
            firstTenAnswers.add(answerList.get(i));
        }

        RootDetailStruct rootDetailStruct = new RootDetailStruct();
        // Headings come from app.commonClass, not from this instance's fields.
        rootDetailStruct.headingList.addAll(app.commonClass.firstSixHeaderTitle);
        rootDetailStruct.answerList.addAll(firstTenAnswers);
        finalList.add(rootDetailStruct);

        ArrayList<String> secondTenAnswers = new ArrayList<>();

        for (int i = 0; i < 6; i++) {
            if (i < 6) {
                // i + 6 maps loop steps 0–5 onto answer indices 6–11.
                secondTenAnswers.add(answerList.get(i + 6));
            }
        }

        RootDetailStruct rootDetailStruct1 = new RootDetailStruct();
        rootDetailStruct1.headingList.addAll(app.commonClass.secondSixHeaderTitle);
        rootDetailStruct1.answerList.addAll(secondTenAnswers);
        finalList.add(rootDetailStruct1);


        ArrayList<String> thirdTenAnswers = new ArrayList<>();

        for (int i = 0; i < 2; i++) {
            // i + 12 reads the last two table entries, indices 12 and 13.
            thirdTenAnswers.add(answerList.get(i + 12));
        }

        RootDetailStruct rootDetailStruct2 = new RootDetailStruct();
        rootDetailStruct2.headingList.addAll(app.commonClass.thirdHeaderTitle);
        rootDetailStruct2.answerList.addAll(thirdTenAnswers);

        finalList.add(rootDetailStruct2);


        return finalList;
    }

    /**
     * Applies the same 0–5, 6–11, 12–13 slicing to three parallel lists, so in each group
     * headingList, answerList, urduList and englishList have equal lengths (6, 6, 2). This is the
     * shape UrduDetailAdapter indexes by heading position. All three inputs need at least 14
     * entries.
     */
    public ArrayList<RootDetailStruct> returnGardaanFinalListWithUrdu(MyApplication app, ArrayList<String> answerList, ArrayList<String> urduList, ArrayList<String> englishList) {
        ArrayList<RootDetailStruct> finalList = new ArrayList<>();

        ArrayList<String> firstTenAnswers = new ArrayList<>();

        for (int i = 0; i < 6; i++) {
            firstTenAnswers.add(answerList.get(i));
        }

        ArrayList<String> firstTenUrdu = new ArrayList<>();

        for (int i = 0; i < 6; i++) {
            firstTenUrdu.add(urduList.get(i));
        }

        ArrayList<String> firstTenEnglish = new ArrayList<>();

        for (int i = 0; i < 6; i++) {
            firstTenEnglish.add(englishList.get(i));
        }

        // The first group takes the six headings and the matching six entries of each language.
        RootDetailStruct rootDetailStruct = new RootDetailStruct();
        rootDetailStruct.headingList.addAll(app.commonClass.firstSixHeaderTitle);
        rootDetailStruct.answerList.addAll(firstTenAnswers);
        rootDetailStruct.urduList.addAll(firstTenUrdu);

        rootDetailStruct.englishList.addAll(firstTenEnglish);

        finalList.add(rootDetailStruct);

        ArrayList<String> secondTenAnswers = new ArrayList<>();

        for (int i = 0; i < 6; i++) {
            if (i < 6) {
                secondTenAnswers.add(answerList.get(i + 6));
            }
        }


        ArrayList<String> secondTenUrdu = new ArrayList<>();

        for (int i = 0; i < 6; i++) {
            if (i < 6) {
                secondTenUrdu.add(urduList.get(i + 6));
            }
        }

        ArrayList<String> secondTenEnglish = new ArrayList<>();

        for (int i = 0; i < 6; i++) {
            if (i < 6) {
                secondTenEnglish.add(englishList.get(i + 6));
            }
        }

        // The second group uses indices 6–11 from each list under secondSixHeaderTitle.
        RootDetailStruct rootDetailStruct1 = new RootDetailStruct();
        rootDetailStruct1.headingList.addAll(app.commonClass.secondSixHeaderTitle);
        rootDetailStruct1.answerList.addAll(secondTenAnswers);
        rootDetailStruct1.urduList.addAll(secondTenUrdu);

        rootDetailStruct1.englishList.addAll(secondTenEnglish);
        finalList.add(rootDetailStruct1);


        ArrayList<String> thirdTenAnswers = new ArrayList<>();

        for (int i = 0; i < 2; i++) {
            thirdTenAnswers.add(answerList.get(i + 12));
        }

        ArrayList<String> thirdTenUrdu = new ArrayList<>();

        for (int i = 0; i < 2; i++) {
            thirdTenUrdu.add(urduList.get(i + 12));
        }

        ArrayList<String> thirdTenEnglish = new ArrayList<>();

        for (int i = 0; i < 2; i++) {
            thirdTenEnglish.add(englishList.get(i + 12));
        }

        // The last group holds only two entries per list, indices 12 and 13.
        RootDetailStruct rootDetailStruct2 = new RootDetailStruct();
        rootDetailStruct2.headingList.addAll(app.commonClass.thirdHeaderTitle);
        rootDetailStruct2.answerList.addAll(thirdTenAnswers);
        rootDetailStruct2.urduList.addAll(thirdTenUrdu);

        rootDetailStruct2.englishList.addAll(thirdTenEnglish);
        finalList.add(rootDetailStruct2);


        return finalList;
    }



    /**
     * Uses the same 0–5, 6–11, 12–13 split as returnGardaanFinalList, but over AnimationStruct
     * items stored in answerListAnim instead of answerList. At least 14 items are needed.
     */
    public ArrayList<RootDetailStruct> returnGardaanFinalListAnim(MyApplication app, ArrayList<AnimationStruct> answerList) {
        ArrayList<RootDetailStruct> finalList = new ArrayList<>();

        ArrayList<AnimationStruct> firstTenAnswers = new ArrayList<>();

        for (int i = 0; i < 6; i++) {
            firstTenAnswers.add(answerList.get(i));
        }

        RootDetailStruct rootDetailStruct = new RootDetailStruct();
        rootDetailStruct.headingList.addAll(app.commonClass.firstSixHeaderTitle);
        rootDetailStruct.answerListAnim.addAll(firstTenAnswers);
        finalList.add(rootDetailStruct);

        ArrayList<AnimationStruct> secondTenAnswers = new ArrayList<>();

        for (int i = 0; i < 6; i++) {
            if (i < 6) {
                secondTenAnswers.add(answerList.get(i + 6));
            }
        }

        RootDetailStruct rootDetailStruct1 = new RootDetailStruct();
        rootDetailStruct1.headingList.addAll(app.commonClass.secondSixHeaderTitle);
        rootDetailStruct1.answerListAnim.addAll(secondTenAnswers);
        finalList.add(rootDetailStruct1);


        ArrayList<AnimationStruct> thirdTenAnswers = new ArrayList<>();

        for (int i = 0; i < 2; i++) {
            thirdTenAnswers.add(answerList.get(i + 12));
        }

        RootDetailStruct rootDetailStruct2 = new RootDetailStruct();
        rootDetailStruct2.headingList.addAll(app.commonClass.thirdHeaderTitle);
        rootDetailStruct2.answerListAnim.addAll(thirdTenAnswers);

        finalList.add(rootDetailStruct2);


        return finalList;
    }


    /**
     * Builds a single group from answers 0–5 under secondSixHeaderTitle; it needs six entries and
     * ignores the rest. This matches FeilAmarGeneral.returnAmarGardaan, whose first six results
     * are joined forms and whose last eight are "_".
     */
    public ArrayList<RootDetailStruct> returnGardaanAmmarFinalList(MyApplication app, ArrayList<String> answerList) {
        ArrayList<RootDetailStruct> finalList = new ArrayList<>();

        ArrayList<String> firstTenAnswers = new ArrayList<>();

        for (int i = 0; i < 6; i++) {
            firstTenAnswers.add(answerList.get(i));
        }

        RootDetailStruct rootDetailStruct = new RootDetailStruct();
        rootDetailStruct.headingList.addAll(app.commonClass.secondSixHeaderTitle);
        rootDetailStruct.answerList.addAll(firstTenAnswers);
        finalList.add(rootDetailStruct);


        return finalList;
    }


    /**
     * Builds a single group from answers 0–5 under firstSixHeaderIsamTitle; at least six entries
     * are needed and later ones are ignored.
     */
    public ArrayList<RootDetailStruct> returnGardaanIsamFinalList(MyApplication app, ArrayList<String> answerList) {
        ArrayList<RootDetailStruct> finalList = new ArrayList<>();

        ArrayList<String> firstTenAnswers = new ArrayList<>();

        for (int i = 0; i < 6; i++) {
            firstTenAnswers.add(answerList.get(i));
        }

        RootDetailStruct rootDetailStruct = new RootDetailStruct();
        rootDetailStruct.headingList.addAll(app.commonClass.firstSixHeaderIsamTitle);
        rootDetailStruct.answerList.addAll(firstTenAnswers);
        finalList.add(rootDetailStruct);


        return finalList;
    }


}
