/*
 * Holds fixed lists of three-letter Arabic roots plus a lookup table of per-root word data, and
 * hands out copies of those lists on request. All data lives in instance fields, filled either at
 * declaration or in the constructor, so each new RootList carries its own arrays and its own
 * urduTarjamaHelper map, and nothing is shared between instances. getRoots copies whatever array
 * it is given. getRootsByAbwaab and getFeehRootsByAbwaab each pick one of the built-in arrays by
 * an integer index and copy it into a fresh ArrayList. The map is filled in the constructor, so it
 * holds all its entries as soon as an instance exists.
 */
package com.almezo.tasreefapp.Common.AppData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * The root arrays are public and mutable, and the getters copy them element by element at call
 * time. If a caller writes into one of these arrays, later getRootsByAbwaab or
 * getFeehRootsByAbwaab calls on the same instance return the changed contents.
 */
public class RootList {
    /**
     * This array and the five after it are the sources for getRootsByAbwaab. In field order they
     * map to indexes 1, 0, 2, 5, 3 and 4, so the index a caller passes does not follow declaration
     * order.
     */
    public String[] BaabNasararootSahih = {"بلغ", "ترک", "حرث", "خرج", "خلد", "خلط", "دخل", "دلک", "رقد", "رکض", "ستر", "سقط", "سکت",
            "طلب", "غرز", "فتل", "قعد", "لمس", "مطر", "مکث", "نسج", "نشر", "نصر", "نفخ", "نقص", "نقض", "ھرب"};

    public String[] BaabZarabarootSahih = {"جلس", "حبس", "حلق", "حمل", "خرق", "رجع", "سرق", "صبر", "صرف", "ضرب", "عدل", "عرف", "عصر", "غزل", "غسل", "غفر", "غلب", "قصد", "کذب", "کسب", "کسر", "کشف", "نزل", "ہلک"};

    public String[] BaabFataharootSahih = {"جحد", "جرح", "جعل", "خلع", "خدع", "دفع", "ذھب", "رفع", "زرع", "سبح", "سحق", "صرخ", "طبخ", "طحن", "فتح", "قطع", "قلع", "مدح", "مضع", "منع", "نھض"};
    public String[] BaabKarumarootSahih = {"بصر", "بعد", "شرف", "صعب", "عظم", "قرب", "کثر", "کرم"};
    public String[] BaabSamiarootSahih = {"جہل", "حفظ", "حمد", "رکب", "سعد", "سمع", "شرب", "شہد", "ضحک", "عطش", "علم", "فہم", "قدم", "لبث", "لبس", "لحق", "لعق"};
    /**
     * With two entries this is the shortest list, so getRootsByAbwaab(4) returns a two-element
     * ArrayList.
     */
    public String[] BaabHasibarootSahih = {"حسب","نعم"};
    /**
     * getRootsByAbwaab falls back to this array for any index outside 0 to 5, negative values
     * included. Some entries differ from lookalikes only in which Unicode letter they use; for
     * example, both ذكر (with U+0643) and ذکر (with U+06A9) are present. Java string equality
     * treats such spellings as different roots.
     */
    public String[] rootSahih = {"تبع", "ثقف", "ثقل", "ثمر", "جبر", "جحم", "جدل", "جرم", "جسد", "جعل", "جنب", "جنح", "جند", "حبر", "حبل", "حجب", "حدث", "حذر", "حرب", "حرث", "حرج", "حرم", "حزب", "حسب", "حسن", "حشر", "حصر", "حصن", "حضر", "حطب", "حفظ", "حكم", "حمد", "حمل", "خبت", "ختم", "خرج", "خرر", "خزن", "خسر", "خشع", "خطف", "خلف", "خلق", "درك", "ذكر", "ذکر", "ذهب", "رجز", "رجع", "رجم", "رحم", "رزق", "رسل", "رعد", "رفع", "رفق", "رقب", "ركب", "ركع", "زبر", "سبق", "سبل", "سجد", "سحر", "سخر", "سرج", "سرع", "سرف", "سفر", "سفل", "سقط", "سكر", "سكن", "سلف", "سلك", "سلم", "سمع", "شرب", "شطن", "شعر", "شفع", "شكر", "شهد", "صبر", "صدع", "صدق", "صرط", "صرف", "صعق", "صغر", "صلح", "ضحك", "ضرب", "ضعف", "طرف", "طرق", "طعم", "طمن", "طهر", "ظلم", "ظہر", "عبد", "عجب", "عجز", "عدل", "عذب", "عرش", "عرض", "عرف", "عزم", "عصر", "عضل", "عظم", "عقب", "علم", "غضب", "غفر", "غلب", "غلم", "فتح", "فتن", "فجر", "فحش", "فرح", "فرش", "فرق", "فسد", "فسق", "فصل", "فضل", "فعل", "فلح", "قتل", "قدر", "قدم", "قذف", "قرب", "قرع", "قرن", "قسط", "قسم", "قصر", "قطع", "قعد", "كبر", "كتب", "كذب", "كرم", "كسب", "كفر", "کتب", "لبس", "لعن", "مطر", "مكث", "نبت", "نذر", "نزع", "نزل", "نشر", "نصب", "نصر", "نظر", "نعم", "نفس", "نفق", "نفق", "نقب", "نكح", "نهر", "هجر", "هلك"};

    /**
     * No method here reads this array or the four declared after it, so they reach callers only
     * through direct field access or by passing them to getRoots.
     */
    public String[] rootAjwafYaee = {"بیع", "کیل", "قیل", "ھیب", "غیط", "زید"};
    public String[] rootAjwafWawi = {"قول", "حول", "قوم", "نوم", "خوف", "طول", "زور", "لوم"};
    public String[] rootNaqisYaee = {"رمی", "قضی", "مضی"};
    public String[] rootNaqisWawi = {"دعو", "رضو", "رخو"};
    public String[] rootMehmoozAlFaa = {"امر"};

    /**
     * This array and the seven after it feed getFeehRootsByAbwaab. The indexes are 7 here, 6 for
     * rootInfiaalSahih, 0 for rootIffaalSahih, 1 for rootTafeelSahih, 2 for rootMufaalaSahih, 3
     * for rootTafahulSahih, 4 for rootTafaulSahih and 5 for rootIftiaalSahih. A few entries here
     * carry a kasra mark after the second letter ("عمِل", "غرِق", "قبِل"), so their length() is 4
     * rather than 3.
     */
    public String[] rootIstifaalSahih = {"بدل", "بشر", "بصر", "ثمر", "حسر", "حسن", "حفظ",
            "حقر", "خدم", "خرج", "خلص", "خلف", "خمر", "درج", "درك", "ذنب", "رجع", "رضع",
            "رهب", "سلم", "شهد", "صرخ", "ضعف", "طعم", "عبر", "عتب", "عجل", "عرب", "عصم", "عظم",
            "علم", "عمر", "عمِل", "غرِق", "غفر", "فتح", "فسر", "فهم", "قبِل", "قدم", "قرض", "قسم",
            "كبر", "كثر", "متع", "مسك", "نبط", "نثر", "نصر", "نفر", "نقذ", "نكح", "نكف", "هلك"};

    public String[] rootInfiaalSahih = {"بجس", "بعث", "بهم", "تبه", "خلع", "خنق", "دمل",
            "سلخ", "شرح", "شغل", "صرف", "طلق", "عطف", "فتح", "فجر", "فصل", "فصم", "فطر", "فلق", "قسم",
            "قطع", "قلب", "كدر", "كسر", "كسف", "كشف", "هدم", "هزم", "همر"};

    public String[] rootIffaalSahih = {"بدل", "برز", "برم", "بسل", "بشر", "بصر", "بطل", "بعد", "بلس", "بلع", "بلغ", "بهل", "بهم", "تبع", "تحف",
            "ترف", "تسق", "تعب", "تقن", "ثبت", "ثبط", "ثخن", "ثقل", "ثمر", "جرم", "جلب", "جلس", "جمع", "جمل", "حبط", "حدث", "حذف", "حرق", "حرم",
            "حسب", "حسن", "حصر", "حصن", "حضر", "حكم", "حلف", "خبت", "خبر", "خرب", "خرج", "خرس", "خسر", "خصب", "خلد", "خلص", "خلف", "خمر",
            "دبر", "دحض", "دخل", "درك", "دغم", "دهق", "دهن", "ذعن", "ذنب", "ذهب", "رجف", "رجه", "ردف", "رسل", "رشد", "رصد", "رضع", "ركس",
            "رهب", "رهق", "زلف", "زلق", "سبغ", "سحت", "سخط", "سرج", "سرع", "سرف", "سفر", "سقط", "سكر", "سكن", "سلف", "سلم", "سمع", "سمن", "سند", "سهل",
            "شبه", "شرب", "شرف", "شرق", "شرك", "شعر", "شفق", "شكل", "شمت", "شهد", "صبح", "صحب", "صدر", "صرخ", "صرف", "صعد", "صلح", "ضحك", "ضرب", "ضعف", "ضمر",
            "طبق", "طعم", "طفأ", "طلع", "طلق", "ظلم", "ظهر", "عتب", "عتد", "عتل", "عثر", "عجب", "عجز", "عجل", "عجم", "عرب", "عرض", "عرف", "عصر", "عظم", "عقب"
            , "علم", "علن", "عمل", "عنت", "غرق", "غرم", "غضب", "غطش", "غفل", "غلق", "غمض", "فرد", "فرط", "فرغ", "فسد", "فطر", "فلح", "قبر", "قبل", "قتر", "قرب"
            , "قرض", "قسط", "قسم", "قصر", "قلع", "قمح", "قنع", "كبر", "كثر", "كرم", "كره", "كشف", "كفل", "كمل", "لبس", "لحد", "لحف", "لحق"
            , "لزم", "لهب", "لهم", "متع", "مسك", "مطر", "مكن", "ملق", "مهل", "نبأ", "نبت", "نتن", "نذر", "نزف", "نزل", "نسب", "نشد", "نشر", "نشز", "نصت", "نصف"
            , "نظر", "نعم", "نغض", "نفق", "نقذ", "نقض", "نكح", "نكر", "هرع", "هطع", "هلك", "همل"};

    public String[] rootTafeelSahih = {"بتك", "بتل", "بدل", "بذر", "برز", "بشر", "بصر", "بعد", "بعض", "بكر", "بلغ", "تبر", "ثبت", "ثبط", "ثرب", "ثلث", "ثلج", "جرب", "جرد", "جلد", "جمع", "جنب", "جند", "جهز", "حدث", "حذر", "حرب", "حرص", "حرض", "حرف", "حرق", "حرك", "حرم", "حصل", "حصن", "حضر", "حفظ", "حقر", "حكم", "حمد", "حمل", "خرب", "خسر", "خلد", "خلف", "خلق", "خمر", "دبر", "دخن", "درب", "درس", "دمر", "ذبح", "ذكر", "رتب", "رتل", "رحب", "رسل", "رشح", "رغب", "ركب", "زمل", "سبح", "سجر", "سجل", "سحر", "سخر", "سرج", "سرح", "سطر", "سعر", "سكر", "سكن", "سلح", "سلط", "سلم", "سمر", "سند", "سهل", "شبه", "شرد", "شرع", "شرف", "شغل", "صبح", "صدر", "صدع", "صدق", "صرف", "صعر", "صغر", "صلب", "ضعف", "ضمن", "طبق", "طعم", "طلق", "طهر", "عبد", "عبر", "عجل", "عدل", "عذب", "عذر", "عرض", "عرف", "عزر", "عطل", "عظم", "عفر", "عقب", "عقد", "علق", "علم", "عمر", "عمق", "غلب", "غلق", "غمض", "فتح", "فتش", "فجر", "فخم", "فرج", "فرح", "فرض", "فرط", "فرغ", "فرق", "فزع", "فسر", "فصل", "فضل", "فقه", "فكر", "فكه", "فند", "فهم", "قبل", "قتل", "قدر", "قدس", "قدم", "قرب", "قرن", "قسط", "قشر", "قصر", "قطع", "قلب", "قلد", "قنع", "كبر", "كثر", "كذب", "كرم", "كره", "كسر", "كفر", "كفل", "كلب", "كلف", "كلم", "لبس", "لخص", "متع", "مثل", "محص", "مدن", "مرد", "مرض", "مزق", "مسك", "مكن", "مهد", "مهل", "نبت", "نبه", "ندم", "نزح", "نزل", "نشر", "نظف", "نظم", "نعم", "نغم", "نفذ", "نفس", "نكر", "نكس", "نكل", "هدم", "هذب"};

    public String[] rootMufaalaSahih = {"بدر", "برز", "برك", "بشر", "بعد", "بلغ", "بهل", "ثبر", "جدل", "جلس", "جنب", "جهد", "جهر", "حرب", "حسب", "حضر", "حفظ", "خدع", "خصر", "خطب", "خفت", "خلط", "خلف", "خمر", "دفع", "ربط", "رجع", "رسل", "رغم", "رفق", "رقب", "رهق", "زرع", "سبق", "سرع", "سعد", "سفح", "سفر", "سقط", "سلم", "سمح", "سمر", "شبه", "شرك", "شفه", "شهد", "صبر", "صحب", "صدف", "صدق", "صفح", "صلح", "ضرع", "ضعف", "طبق", "ظهر", "عتب", "عجز", "عدل", "عشر", "عقب", "علج", "عمل", "عنق", "عهد", "غدر", "غضب", "فخر", "فرق", "فصل", "قبل", "قتل", "قرب", "قرن", "قسم", "قطع", "كتب", "كثر", "لحظ", "لمس", "مرس", "مزج", "مطل", "نزع", "نسب", "نفس", "نفق", "نقش", "هجر"};

    public String[] rootTafahulSahih = {"بتل", "بخر", "بدل", "برج", "برد", "برع", "بسم", "جرع", "جمع", "جنب", "جند", "حجب", "حدث", "حرف", "حرك", "حصن", "حمس", "حنث", "خبت", "خرج", "خطف", "خلف", "خمر", "دبر", "دثر", "دفق", "ذكر", "ربص", "رقب", "زمل", "سلط", "سلق", "سلم", "سنه", "شجع", "شرف", "شعب", "صدر", "صدع", "صدق", "صرف", "صعد", "صلح", "ضجر", "ضرع", "ضمن", "طرف", "طلع", "طهر", "عجب", "عجل", "عرض", "علق", "علم", "عمد", "فجر", "فحص", "فرق", "فسح", "فضل", "فطر", "فقد", "فقه", "فكر", "فكه", "قبل", "قدم", "قرش", "قطع", "قعر", "قلب", "كبر", "كسر", "كلم", "لبث", "لطف", "متع", "مثل", "مرد", "مكن", "مهل", "نبه", "نزل", "نزه", "نضد", "نفس", "نكس", "هجد"};

    public String[] rootTafaulSahih = {"برك", "تبع", "ثقل", "جنف", "حكم", "خصم", "خفت", "دخل", "درس", "درك", "ذحر", "رجع", "ردف", "رسل", "ركب", "ركم", "سأل", "شأم", "شبه", "شجر", "شكس", "صفح", "ضرب", "ظلم", "ظهر", "عرف", "عسر", "غبن", "غمز", "فأل", "فخر", "قبل", "قسم", "قعد", "كثر", "كسل", "مرض", "نبز", "نزع", "نفس"};

    /**
     * Some roots appear more than once in this array. getFeehRootsByAbwaab(5) copies every
     * occurrence, so the returned list holds the repeats as well.
     */
    public String[] rootIftiaalSahih = {"بدع", "بسم", "بهل", "تبع", "تجر", "تفق", "جمع", "جنب", "جهد", "حرق", "حرم", "حسب", "حفل", "حقر", "حمد", "حمل", "حنك", "خبر", "خرع", "خصر", "خصم", "خطب", "خلط", "خلف", "خمر", "درك", "ذخر", "ذكر", "رفع", "رفق", "رقب", "رمض", "زجر", "زحم", "زلف", "سبق", "ستر", "سطر", "سرق", "سطر", "سرق", "سلم", "سمر", "سمع", "سند", "شبه", "شرط", "شرك", "شعل", "شغل", "شمل", "شهر", "صبر", "صلح", "صنع", "ضجع", "ضرب", "طلع", "ظلم", "عبر", "عدل", "عذر", "عرض", "عرف", "عزل", "عصر", "عصم", "عقد", "عقل", "عكر", "عكف", "عمر", "غرف", "غسل", "غنم", "فتح", "فخر", "فرق", "فقر", "قبس", "قبل", "قتل", "قحم", "قدر", "قرب", "قرح", "قرض", "قرف", "قرن", "قرح", "قصد", "قلع", "كتب", "كسب", "لبس", "لحد", "لحق", "لزم", "لفت", "لقط", "لقم", "لمس", "مثل", "محن", "مزج", "منع", "مهن", "نبذ", "نبه", "نثر", "نحر", "نخب", "نزم", "نسب", "نشر", "نصر", "نصف", "نظر", "نفد", "نفع", "نفق", "نقل", "نقم", "نهز"};

    /**
     * Lists the same ten roots, in the same order, as the first ten keys the constructor puts into
     * urduTarjamaHelper, so every entry here has a map entry.
     */
    public String[] UrduMeaningsTemp = {"بلغ", "سقط", "سکت", "خرج", "خلد", "خلط", "دخل", "قعد", "جلس", "رجع"};
    /**
     * Each row holds eight strings: a root first, then one of six roots (نصر, ضرب, فتح, کرم, سمع
     * or حسب) that also head the group arrays above, then six further slots. The array is private,
     * so it is reachable only from inside this class.
     */
    private String[][] bigString = {
            {"لمس", "نصر", "", "", "", "", "", ""}, {"دلک", "نصر", "", "", "", "", "", ""}, {"رقد", "نصر", "", "", "", "", "", ""}, {"رکض", "نصر", "", "", "", "", "", ""}, {"ستر", "نصر", "", "", "", "", "", ""},
            {"حرث", "نصر", "", "", "", "", "", ""}, {"غرز", "نصر", "", "", "", "", "", ""}, {"قتل", "نصر", "", "", "", "", "", ""},
            {"قعد", "نصر", "", "", "", "", "", ""}, {"مطر", "نصر", "", "", "", "", "", ""}, {"مکث", "نصر", "", "", "", "", "", ""}, {"نسج", "نصر", "", "", "", "", "", ""}, {"نشر", "نصر", "", "", "", "", "", ""},
            {"نفخ", "نصر", "", "", "", "", "", ""}, {"نقص", "نصر", "", "", "", "", "", ""}, {"نقض", "نصر", "", "", "", "", "", ""}, {"ھرب", "نصر", "", "", "", "", "", ""}, {"حلق", "ضرب", "", "", "", "", "", ""},
            {"سرق", "ضرب", "", "", "", "", "", ""}, {"صبر", "ضرب", "", "", "", "", "", ""}, {"صرف", "ضرب", "", "", "", "", "", ""}, {"عدل", "ضرب", "", "", "", "", "", ""}, {"عرف", "ضرب", "", "", "", "", "", ""}, {"عصر", "ضرب", "", "", "", "", "", ""}, {"غزل", "ضرب", "", "", "", "", "", ""},
            {"غفر", "ضرب", "", "", "", "", "", ""}, {"غلب", "ضرب", "", "", "", "", "", ""}, {"قصد", "ضرب", "", "", "", "", "", ""}, {"کذب", "ضرب", "", "", "", "", "", ""}, {"کسب", "ضرب", "", "", "", "", "", ""}, {"کسر", "ضرب", "", "", "", "", "", ""},
            {"کشف", "ضرب", "", "", "", "", "", ""}, {"نزل", "ضرب", "", "", "", "", "", ""}, {"ہلک", "ضرب", "", "", "", "", "", ""}, {"جحد", "فتح", "", "", "", "", "", ""}, {"جرح", "فتح", "", "", "", "", "", ""}, {"جعل", "فتح", "", "", "", "", "", ""}, {"خلع", "فتح", "", "", "", "", "", ""}, {"دفع", "فتح", "", "", "", "", "", ""},
            {"ذھب", "فتح", "", "", "", "", "", ""}, {"رفع", "فتح", "", "", "", "", "", ""}, {"زرع", "فتح", "", "", "", "", "", ""}, {"سبح", "فتح", "", "", "", "", "", ""}, {"سحق", "فتح", "", "", "", "", "", ""}, {"صرخ", "فتح", "", "", "", "", "", ""}, {"طبخ", "فتح", "", "", "", "", "", ""}, {"طحن", "فتح", "", "", "", "", "", ""},
            {"فتح", "فتح", "", "", "", "", "", ""}, {"قطع", "فتح", "", "", "", "", "", ""}, {"قلع", "فتح", "", "", "", "", "", ""}, {"مدح", "فتح", "", "", "", "", "", ""}, {"مضع", "فتح", "", "", "", "", "", ""}, {"منع", "فتح", "", "", "", "", "", ""}, {"نھض", "فتح", "", "", "", "", "", ""},
            {"بصر", "کرم", "", "", "", "", "", ""}, {"بعد", "کرم", "", "", "", "", "", ""}, {"شرف", "کرم", "", "", "", "", "", ""}, {"صعب", "کرم", "", "", "", "", "", ""},
            {"عظم", "کرم", "", "", "", "", "", ""}, {"کثر", "کرم", "", "", "", "", "", ""}, {"کرم", "کرم", "", "", "", "", "", ""}, {"جہل", "سمع", "", "", "", "", "", ""}, {"حفظ", "سمع", "", "", "", "", "", ""},
            {"حمد", "سمع", "", "", "", "", "", ""}, {"رکب", "سمع", "", "", "", "", "", ""}, {"سعد", "سمع", "", "", "", "", "", ""}, {"عطش", "سمع", "", "", "", "", "", ""},
            {"علم", "سمع", "", "", "", "", "", ""}, {"فہم", "سمع", "", "", "", "", "", ""}, {"قدم", "سمع", "", "", "", "", "", ""}, {"لبث", "سمع", "", "", "", "", "", ""}, {"لحق", "سمع", "", "", "", "", "", ""}, {"لعق", "سمع", "", "", "", "", "", ""}, {"حسب", "حسب", "", "", "", "", "", ""},{"نعم", "حسب", "", "", "", "", "", ""}
    };

    /**
     * Maps a root to a twelve-element array. Index 0 repeats the key, 1 holds one of the
     * group-head roots, 2 holds "لازم" or "متعدی", and 3 holds the Urdu meaning. Indexes 4 to 7
     * hold pattern names for the Mazi, Muzara, Amar and Faiil forms. Indexes 8 to 11 hold English
     * base, past, past-participle and third-person forms. Lookups are exact string matches, so a
     * key spelled with ک will not match a query spelled with ك.
     */
    public HashMap<String, String[]> urduTarjamaHelper = new HashMap<>();

    /**
     * Puts 24 entries into urduTarjamaHelper. Their keys are all distinct, so no put replaces an
     * earlier one, and every index-0 value equals its key.
     */
    public RootList() {

        // In the first ten entries, index 2 is "لازم" and index 4 is MaziLazimPatternOne. These
        // ten keys match UrduMeaningsTemp.
        urduTarjamaHelper.put("بلغ", new String[]{"بلغ", "نصر", "لازم", "پہنچنا", "MaziLazimPatternOne", "MuzaraLazimPatternOne", "AmarPatternOne", "FaiilPatternOne", "reach", "reached", "reached", "reaches"});
        urduTarjamaHelper.put("سقط", new String[]{"سقط", "نصر", "لازم", "گرنا", "MaziLazimPatternOne", "MuzaraLazimPatternOne", "AmarPatternOne", "FaiilPatternOne", "fall", "fallen", "fallen", "falls"});
        urduTarjamaHelper.put("سکت", new String[]{"سکت", "نصر", "لازم", "خاموش ہونا", "MaziLazimPatternOne", "MuzaraLazimPatternOne", "AmarPatternOne", "FaiilPatternOne", "silent", "silented", "silented", "silents"});
        urduTarjamaHelper.put("خرج", new String[]{"خرج", "نصر", "لازم", "نکلنا", "MaziLazimPatternOne", "MuzaraLazimPatternOne", "AmarPatternOne", "FaiilPatternOne", "leave", "left", "left", "leaves"});
        urduTarjamaHelper.put("خلد", new String[]{"خلد", "نصر", "لازم", "رہنا", "MaziLazimPatternOne", "MuzaraLazimPatternOne", "AmarPatternOne", "FaiilPatternOne", "live", "lived", "lived", "lives"});
        urduTarjamaHelper.put("خلط", new String[]{"خلط", "نصر", "لازم", "ملنا", "MaziLazimPatternOne", "MuzaraLazimPatternOne", "AmarPatternOne", "FaiilPatternOne", "meet", "met", "met", "meets"});
        urduTarjamaHelper.put("دخل", new String[]{"دخل", "نصر", "لازم", "داخل ہونا", "MaziLazimPatternOne", "MuzaraLazimPatternOne", "AmarPatternOne", "FaiilPatternOne", "enter", "entered", "entered", "enters"});
        urduTarjamaHelper.put("قعد", new String[]{"قعد", "نصر", "لازم", "بیٹھنا", "MaziLazimPatternOne", "MuzaraLazimPatternOne", "AmarPatternOne", "FaiilPatternOne", "sit", "sat", "sat", "sits"});
        urduTarjamaHelper.put("جلس", new String[]{"جلس", "ضرب", "لازم", "بیٹھنا", "MaziLazimPatternOne", "MuzaraLazimPatternOne", "AmarPatternOne", "FaiilPatternOne", "sit", "sat", "sat", "sits"});
        urduTarjamaHelper.put("رجع", new String[]{"رجع", "ضرب", "لازم", "لوٹنا", "MaziLazimPatternOne", "MuzaraLazimPatternOne", "AmarPatternOne", "FaiilPatternOne", "come", "came", "come", "comes"});

        // Index 4 names a MaziMutadi pattern in every entry from here on, while index 5 stays
        // MuzaraLazimPatternOne in all 24 entries. The pattern fields are stored per entry rather
        // than derived from index 2, so the two are set independently.
        urduTarjamaHelper.put("سمع", new String[]{"سمع", "سمع", "متعدی", "سننا", "MaziMutadiPatternOne", "MuzaraLazimPatternOne", "AmarPatternOne", "FaiilPatternOne", "listen", "listened", "listened", "listens"});
        urduTarjamaHelper.put("لبس", new String[]{"لبس", "سمع", "متعدی", "پہننا", "MaziMutadiPatternOne", "MuzaraLazimPatternOne", "AmarPatternOne", "FaiilPatternOne", "wear", "weared", "weared", "wears"});
        urduTarjamaHelper.put("شرب", new String[]{"شرب", "سمع", "متعدی", "پینا", "MaziMutadiPatternOne", "MuzaraLazimPatternOne", "AmarPatternOne", "FaiilPatternOne", "drink", "drank", "drunk", "drinks"});

        // This entry holds two alternatives in one record. Each field from index 3 on joins them
        // with '#', in the same order. For example, splitting index 3 and index 8 on '#' pairs
        // "دیکھنا" with "see" and "گواہی دینا " with "wittnes". Only the position pairs them, so
        // both halves must be edited together.
        urduTarjamaHelper.put("شہد", new String[]{"شہد", "سمع", "متعدی", "دیکھنا#گواہی دینا ", "MaziMutadiPatternOne#MaziMutadiPatternOne", "MuzaraLazimPatternOne#MuzaraLazimPatternOne", "AmarPatternOne#AmarPatternOne", "FaiilPatternOne#FaiilPatternOne", "see#wittnes", "saw#wittnesed", "seen#wittnesed", "sees#wittneses"});
        urduTarjamaHelper.put("ترک", new String[]{"ترک", "نصر", "متعدی", "چھوڑنا", "MaziMutadiPatternOne", "MuzaraLazimPatternOne", "AmarPatternOne", "FaiilPatternOne", "leave", "left", "left", "leaves"});

        urduTarjamaHelper.put("ضرب", new String[]{"ضرب", "ضرب", "متعدی", "مارنا", "MaziMutadiPatternOne", "MuzaraLazimPatternOne", "AmarPatternOne", "FaiilPatternOne", "beat", "beaten", "beaten", "beats"});
        urduTarjamaHelper.put("حلق", new String[]{"حلق", "ضرب", "متعدی", "سر مونڈھنا", "MaziMutadiPatternOne", "MuzaraLazimPatternOne", "AmarPatternOne", "FaiilPatternOne", "shave head", "shaved head", "shaved head", "shaves head"});
        urduTarjamaHelper.put("حبس", new String[]{"حبس", "ضرب", "لازم", "روکنا", "MaziMutadiPatternOne", "MuzaraLazimPatternOne", "AmarPatternOne", "FaiilPatternOne", "stop", "stopped", "stopped", "stops"});
        urduTarjamaHelper.put("خرق", new String[]{"خرق", "ضرب", "لازم", "پھاڑنا", "MaziMutadiPatternOne", "MuzaraLazimPatternOne", "AmarPatternOne", "FaiilPatternOne", "tear", "tore", "tore", "tears"});

        // صبر, طلب and نصر use MaziMutadiPatternTwo, and the two entries from حمل on use
        // MaziMutadiPatternThree. Callers reading index 4 therefore see three different Mazi
        // pattern names in the map.
        urduTarjamaHelper.put("صبر", new String[]{"صبر", "ضرب", "متعدی", "صبر کرنا", "MaziMutadiPatternTwo", "MuzaraLazimPatternOne", "AmarPatternOne", "FaiilPatternOne", " patience", " patienced", " patienced", "patiences"});
        urduTarjamaHelper.put("طلب", new String[]{"طلب", "نصر", "متعدی", "طلب کرنا", "MaziMutadiPatternTwo", "MuzaraLazimPatternOne", "AmarPatternOne", "FaiilPatternOne", "deman", "demanded", "demanded", "demands"});
        urduTarjamaHelper.put("نصر", new String[]{"نصر", "نصر", "متعدی", "مدد کرنا", "MaziMutadiPatternTwo", "MuzaraLazimPatternOne", "AmarPatternOne", "FaiilPatternOne", "help", "helped", "helped", "helps"});
        urduTarjamaHelper.put("حمل", new String[]{"حمل", "ضرب", "متعدی", "اٹھانا", "MaziMutadiPatternThree", "MuzaraLazimPatternOne", "AmarPatternOne", "FaiilPatternOne", "lift", "lifted", "lifted", "lifts"});
        urduTarjamaHelper.put("غسل", new String[]{"غسل", "ضرب", "متعدی", "دھونا", "MaziMutadiPatternThree", "MuzaraLazimPatternOne", "AmarPatternOne", "FaiilPatternOne", "wash", "washed", "washed", "washes"});
    }


    /**
     * Returns a new ArrayList holding the elements of x in their original order, repeats included.
     * An empty array gives an empty list, and a null array throws NullPointerException when
     * x.length is read. The list is new on each call, so adding to it or removing from it leaves x
     * unchanged.
     */
    public ArrayList<String> getRoots(String[] x) {
        ArrayList<String> rootsArrayList = new ArrayList<>();
        for (int i = 0; i < x.length; i++)
            rootsArrayList.add(x[i]);
        return rootsArrayList;
    }

    /**
     * Chooses one group array by maazi and copies it into a fresh list, in array order. For
     * example, maazi 3 selects BaabSamiarootSahih and returns its 17 roots, starting with "جہل".
     * Any value outside 0 to 5, such as 9 or -1, returns the larger rootSahih list instead, so
     * this method never returns an empty list.
     */
    public ArrayList<String> getRootsByAbwaab(int maazi) {
        ArrayList<String> rootsArrayList = new ArrayList<>();

        // The chain is tested in order and the first match wins. Because each branch checks a
        // single exact value, reordering the branches would not change the result.
        if (maazi == 0)
            Collections.addAll(rootsArrayList, BaabZarabarootSahih);
        else if (maazi == 1)
            Collections.addAll(rootsArrayList, BaabNasararootSahih);
        else if (maazi == 2)
            Collections.addAll(rootsArrayList, BaabFataharootSahih);
        else if (maazi == 3)
            Collections.addAll(rootsArrayList, BaabSamiarootSahih);
        else if (maazi == 4)
            Collections.addAll(rootsArrayList, BaabHasibarootSahih);
        else if (maazi == 5)
            Collections.addAll(rootsArrayList, BaabKarumarootSahih);
        else
            Collections.addAll(rootsArrayList, rootSahih);

        return rootsArrayList;
    }

    /**
     * Chooses one of the eight arrays from rootIstifaalSahih through rootIftiaalSahih by maazi and
     * copies it into a fresh list. For example, maazi 4 returns the 40 roots of rootTafaulSahih,
     * starting with "برك". Unlike getRootsByAbwaab, there is no fallback.
     */
    public ArrayList<String> getFeehRootsByAbwaab(int maazi) {
        ArrayList<String> rootsArrayList = new ArrayList<>();

        if (maazi == 0)
            Collections.addAll(rootsArrayList, rootIffaalSahih);
        else if (maazi == 1)
            Collections.addAll(rootsArrayList, rootTafeelSahih);
        else if (maazi == 2)
            Collections.addAll(rootsArrayList, rootMufaalaSahih);
        else if (maazi == 3)
            Collections.addAll(rootsArrayList, rootTafahulSahih);
        else if (maazi == 4)
            Collections.addAll(rootsArrayList, rootTafaulSahih);
        else if (maazi == 5)
            Collections.addAll(rootsArrayList, rootIftiaalSahih);
        else if (maazi == 6)
            Collections.addAll(rootsArrayList, rootInfiaalSahih);
        else if (maazi == 7)
            Collections.addAll(rootsArrayList, rootIstifaalSahih);

        // Reached with an empty list when maazi is outside 0 to 7 (for example 8 or -1), so
        // callers receive an empty ArrayList, never null.
        return rootsArrayList;
    }

}
