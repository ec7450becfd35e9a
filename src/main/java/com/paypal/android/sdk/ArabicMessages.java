/*
 * Provides the Arabic ("ar") user-interface and error texts behind the StringResources lookups.
 * Building an instance fills three static maps that every instance shares: default texts keyed by
 * MessageKey, per-country overrides keyed by a "NAME|COUNTRY" string, and error texts keyed by
 * error code. getMessage tries the country override first and falls back to the default, while
 * getErrorMessage reads error codes directly. The maps start empty, so lookups return null until
 * the constructor has run at least once. Building another instance puts the same entries again,
 * which leaves the map contents unchanged.
 */
package com.paypal.android.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Each lookup is a plain HashMap read with no caching or formatting, so placeholders such as %s or
 * %1$s come back unfilled. Texts hold HTML markup and entities such as &gt;, and anchor tags whose
 * link target is a placeholder.
 */
public final class ArabicMessages implements StringResources {

    /**
     * Default texts, keyed by the MessageKey constant itself rather than by its name, unlike the
     * country map. The raw Map type means values are cast to String on read, so any non-String
     * value put here would fail with ClassCastException in getMessage.
     */
    private static Map strings = new HashMap();
    // keyed by "MESSAGE_KEY|COUNTRY_CODE"
    private static Map countryStrings = new HashMap();
    /**
     * Keys are error codes exactly as given to getErrorMessage, and matching is case-sensitive.
     * Upper-case codes and lower-case codes such as invalid_user are both present and must be
     * looked up in their own case.
     */
    private static Map errorStrings = new HashMap();

    /**
     * Resolves a text in two steps, checking the country override map first and then the default
     * map. A country code with no override, or a key with no default text, yields null rather than
     * an exception.
     */
    public final String getMessage(Enum messageKey, String countryCode) {
        // Any enum other than MessageKey throws ClassCastException here. A null messageKey passes
        // the cast but fails on toString in the next line.
        MessageKey key = (MessageKey) messageKey;
        // For example, CONSENT_AGREEMENT_FUTURE_PAYMENTS with "US" builds
        // "CONSENT_AGREEMENT_FUTURE_PAYMENTS|US", which has an override. The same key with "DE"
        // builds a key that is absent, so the default text is used. A null countryCode becomes
        // "...|null", which matches nothing. This relies on MessageKey.toString returning the same
        // text used in the country keys.
        String lookupKey = key.toString() + "|" + countryCode;
        // containsKey is checked instead of testing get for null. The override map holds no null
        // values, so both tests give the same result. The fallback is a second lookup keyed by the
        // enum object, not by the string built above.
        return (countryStrings.containsKey(lookupKey)) ? (String) countryStrings.get(lookupKey) : (String) strings.get(key);
    }

    /**
     * Direct lookup with no country variant and no fallback text. An unknown code, or a code in
     * the wrong case, returns null, and so does a null errorName, because HashMap accepts null
     * keys.
     */
    public final String getErrorMessage(String errorName) {
        return (String) errorStrings.get(errorName);
    }

    /**
     * Language code of every text in the maps, returned as a fixed value whatever country code is
     * used in getMessage.
     */
    public final String getLocale() {
        return "ar";
    }

    /**
     * Fills the static maps on every construction. Repeated puts overwrite entries with identical
     * values, so instance count does not change lookups. Lookups made before the first
     * construction find empty maps.
     */
    public ArabicMessages() {

        ArabicMessages.strings.put(MessageKey.AUTHENTICATING, "جاري المصادقة");
        ArabicMessages.strings.put(MessageKey.BACK_BUTTON, "عودة");
        ArabicMessages.strings.put(MessageKey.CANCEL, "إلغاء");
        ArabicMessages.strings.put(MessageKey.CHECKING_DEVICE,"جاري فحص هذا الجهاز…");
        ArabicMessages.strings.put(MessageKey.CLEAR_CREDIT_CARD_INFO, "مسح معلومات البطاقة");
        ArabicMessages.strings.put(MessageKey.CONFIRM, "تأكيد");
        ArabicMessages.strings.put(MessageKey.CONFIRM_CLEAR_CREDIT_CARD_INFO, "هل أنت متأكد من أنك تود مسح معلومات بطاقتك؟");
        ArabicMessages.strings.put(MessageKey.CONFIRM_CHARGE_CREDIT_CARD, "بطاقة الدفع الآجل");
        ArabicMessages.strings.put(MessageKey.CONFIRM_LOG_OUT, "هل أنت متأكد من أنك تود تسجيل الخروج من باي بال؟");
        ArabicMessages.strings.put(MessageKey.CONFIRM_SEND_PAYMENT, "إرسال مدفوعات");
        ArabicMessages.strings.put(MessageKey.CONSENT_AGREEMENT_AGREE, "موافقة");
        // The single %s is a bare placeholder with no position index, so this text takes exactly
        // one argument.
        ArabicMessages.strings.put(MessageKey.CONSENT_AGREEMENT_INTRO, "%s يطلب منك:");
        ArabicMessages.strings.put(MessageKey.CONSENT_AGREEMENT_FUTURE_PAYMENTS, "<a href='%1$s'>تفويض المدفوعات</a> لمشتريات \u200e%2$s\u200e المستقبلية المسددة قيمتها·بواسطة باي بال. أنت تُكلف باي بال بإجراء جميع المدفوعات التي يطلبها \u200e%3$s\u200e\u200f.");
        ArabicMessages.strings.put(MessageKey.CONSENT_AGREEMENT_PROFILE, "مشاركة معلومات الحساب الأساسية.");
        // The placeholders appear as %2$s, %3$s, then %1$s. The position indexes keep the
        // arguments in the same order as in other locales even though the Arabic wording places
        // them differently, so the indexes must not be renumbered by their order of appearance.
        ArabicMessages.strings.put(MessageKey.CONSENT_AGREEMENT_MERCHANT_PRIVACY_POLICY, "الموافقة على <a href='%2$s'>سياسة الخصوصية</a> و<a href='%3$s'>اتفاقية المستخدم</a> %1$s\u200f.");
        ArabicMessages.strings.put(MessageKey.CONSENT_AGREEMENT_TITLE, "قبول");
        ArabicMessages.strings.put(MessageKey.EMAIL, "البريد الإلكتروني");
        ArabicMessages.strings.put(MessageKey.ENVIRONMENT_MOCK_DATA, "بيانات صورية");
        ArabicMessages.strings.put(MessageKey.ENVIRONMENT_SANDBOX, "تقنية صندوق الرمل");
        ArabicMessages.strings.put(MessageKey.EXPIRES_ON_DATE, "تاريخ انتهاء الصلاحية");
        ArabicMessages.strings.put(MessageKey.FORGOT_PASSWORD, "هل نسيت كلمة المرور؟");
        ArabicMessages.strings.put(MessageKey.FROM_ACCOUNT, "مِن");
        ArabicMessages.strings.put(MessageKey.FUTURE_PAYMENT_METHOD_QUESTION, "كيف ترغب في تمويل المدفوعات المستقبلية إلى %1$s\u200f؟");
        ArabicMessages.strings.put(MessageKey.FUTURE_PAYMENT_LEGAL_DETAILS, "<h1><strong>اتفاقية المدفوعات المستقبلية</strong></h1><p>سيُستخدم مصدر الأرصدة الافتراضي لديك لسداد مدفوعات باي بال المستقبلية من هذا التاجر.</p><p>لإلغاء هذه الاتفاقية، سج\u0651\u0650ل الدخول في حساب باي بال الخاص بك، واذهب إلى <strong>الملف الشخصي</strong> &gt; <strong>إعداداتي</strong> &gt; <strong>تسجيل دخول باي بال</strong> واحذف هذا التاجر من القائمة.تنطبق بنود </p><p>قسم المدفوعات المتكررة من <a href='%s'>اتفاقية مستخدم باي بال</a>.</p><p>للتأكد من إمكانية إجراء مدفوعات عبر حسابك على باي بال، قد يقوم هذا التطبيق بمحاكاة إجراء معاملة صغيرة على سبيل التجربة دون أن يتم تحويل أي مدفوعات.</p>");
        ArabicMessages.strings.put(MessageKey.INTERNAL_ERROR, "خطأ داخلي");
        // Takes two numbered arguments, %1$s and %2$s, each the target of one link in the
        // paragraph.
        ArabicMessages.strings.put(MessageKey.JAPANESE_COMPLIANCE_AGREEMENT, "<p>بالضغط على الزر أدناه، أقر\u0651\u064f بموافقتي على بنود <a href='%1$s'>اتفاقية مستخدم باي بال</a> كما أُقر\u0651\u064f بالتزامي بالقوانين والتشريعات اليابانية بما في ذلك العقوبات المفروضة على المدفوعات الموجهة إلى كوريا الشمالية وإيران وفقاً <a href='%2$s'>لقانون النقد الأجنبي والتجارة الخارجية</a> وذلك من أجل إتمام هذه المعاملة.</p>");
        ArabicMessages.strings.put(MessageKey.LOG_IN, "تسجيل الدخول");
        ArabicMessages.strings.put(MessageKey.LOG_IN_TO_PAYPAL, "تسجيل دخول باي بال");
        ArabicMessages.strings.put(MessageKey.LOG_OUT_BUTTON, "تسجيل الخروج");
        // LOG_OUT_BUTTON and LOG_OUT hold the same text but stay separate keys, so either can
        // change without affecting the other.
        ArabicMessages.strings.put(MessageKey.LOG_OUT, "تسجيل الخروج");
        ArabicMessages.strings.put(MessageKey.OK, "موافق");
        ArabicMessages.strings.put(MessageKey.PASSWORD, "كلمة المرور");
        ArabicMessages.strings.put(MessageKey.PAY_WITH, "دفع بواسطة");
        ArabicMessages.strings.put(MessageKey.PAY_WITH_CARD, "دفع بواسطة البطاقة");
        ArabicMessages.strings.put(MessageKey.PHONE, "الهاتف");
        ArabicMessages.strings.put(MessageKey.PIN, "رمز التعريف الشخصي");
        ArabicMessages.strings.put(MessageKey.PRIVACY, "باي بال يحمي <a href='%s'>خصوصيتك</a> ومعلوماتك المالية.");
        ArabicMessages.strings.put(MessageKey.PROCESSING, "جاري المعالجة");
        ArabicMessages.strings.put(MessageKey.REMEMBER_CARD, "تذكّر البطاقة");
        ArabicMessages.strings.put(MessageKey.SERVER_PROBLEM, "لقد تعذر الاتصال بخوادم باي بال. يرجى إعادة المحاولة.");
        ArabicMessages.strings.put(MessageKey.SESSION_EXPIRED_MESSAGE, "يرجى إعادة تسجيل الدخول في باي بال.");
        ArabicMessages.strings.put(MessageKey.SESSION_EXPIRED_TITLE, "انتهى توقيت الجلسة.");
        ArabicMessages.strings.put(MessageKey.STAY_LOGGED_IN, "أبقني مسج\u0651\u064eل الدخول");
        ArabicMessages.strings.put(MessageKey.SYSTEM_ERROR_WITH_CODE, "خطأ نظام (%s\u200f). يرجى إعادة المحاولة لاحقاً.");
        ArabicMessages.strings.put(MessageKey.TRY_AGAIN, "أعد المحاولة");
        ArabicMessages.strings.put(MessageKey.UNAUTHORIZED_DEVICE_MESSAGE, "غير مسموح بإجراء مدفوعات من هذا الجهاز.");
        ArabicMessages.strings.put(MessageKey.UNAUTHORIZED_DEVICE_TITLE, "جهاز غير مفوض");
        ArabicMessages.strings.put(MessageKey.UNAUTHORIZED_MERCHANT_MESSAGE, "غير مسموح بإجراء مدفوعات لهذا التاجر (هوية العميل غير صحيحة).");
        ArabicMessages.strings.put(MessageKey.UNAUTHORIZED_MERCHANT_TITLE, "بيانات التاجر غير صحيحة");
        ArabicMessages.strings.put(MessageKey.YOUR_ORDER, "طلبك");
        ArabicMessages.strings.put(MessageKey.CLEAR_CC_ALERT_TITLE, "مسح البطاقة؟");
        ArabicMessages.strings.put(MessageKey.CONSENT_FAILED_ALERT_TITLE, "لم يفلح القبول");
        ArabicMessages.strings.put(MessageKey.CONNECTION_FAILED_TITLE, "لم يفلح الاتصال");
        ArabicMessages.strings.put(MessageKey.LOGIN_FAILED_ALERT_TITLE, "لم يفلح تسجيل الدخول");
        ArabicMessages.strings.put(MessageKey.LOGIN_WITH_EMAIL, "تسجيل الدخول بكلمة المرور");
        ArabicMessages.strings.put(MessageKey.LOGIN_WITH_PHONE, "تسجيل الدخول برمز التعريف الشخصي");
        ArabicMessages.strings.put(MessageKey.ONE_MOMENT, "لحظة من فضلك…");
        ArabicMessages.strings.put(MessageKey.PAY_FAILED_ALERT_TITLE, "لم يفلح إجراء الدفع");
        ArabicMessages.strings.put(MessageKey.SCAN_CARD_ICON_DESCRIPTION, "مسح ضوئي");
        ArabicMessages.strings.put(MessageKey.VIA_LABEL, "عَبْر");

        // Country overrides are stored under plain string keys built as message name, a pipe and a
        // country code. A typo in either part is never matched and silently leaves the default in
        // use. The US text uses only %1$s, while the default for this key uses three placeholders,
        // so an override need not use every argument the default takes.
        ArabicMessages.countryStrings.put("CONSENT_AGREEMENT_FUTURE_PAYMENTS|US", "موافقة مسبقة على جميع المدفوعات التي تُجريها من <a href='%1$s'>حساب باي بال</a> الخاص بك.");
        // The AU and CN variants use the same three placeholders as the default, plus a second
        // link whose target is fixed in the text rather than supplied as an argument.
        ArabicMessages.countryStrings.put("CONSENT_AGREEMENT_FUTURE_PAYMENTS|AU", "<p><a href='%1$s'>تفويض المدفوعات</a> لمشتريات \u200e%2$s\u200e المستقبلية المسددة قيمتها·بواسطة باي بال. أنت تُكلف باي بال بإجراء جميع المدفوعات التي يطلبها \u200e%3$s\u200e\u200f.</p><p>يرجى الاطلاع على <a href='https://www.paypal.com/webapps/mpp/ua/recurringpymts-full'>اتفاقية باي بال للمدفوعات المتكررة والفوترة</a> لمعرفة مزيد من المعلومات.</p>");
        ArabicMessages.countryStrings.put("CONSENT_AGREEMENT_FUTURE_PAYMENTS|CN", "<p><a href='%1$s'>تفويض المدفوعات</a> لمشتريات \u200e%2$s\u200e المستقبلية المسددة قيمتها·بواسطة باي بال. أنت تُكلف باي بال بإجراء جميع المدفوعات التي يطلبها \u200e%3$s\u200e\u200f.</p><p>يرجى الاطلاع على <a href='https://cms.paypal.com/c2/cgi-bin/?cmd=_render-content&content_ID=ua/UserAgreement_full'>اتفاقية باي بال للمدفوعات المتكررة والفوترة</a> لمعرفة مزيد من المعلومات.</p>");
        // This US override has no placeholder, unlike the one-argument default at the
        // FUTURE_PAYMENT_LEGAL_DETAILS entry above, so an argument passed for this key goes unused
        // for US.
        ArabicMessages.countryStrings.put("FUTURE_PAYMENT_LEGAL_DETAILS|US", "<h1><strong>اتفاقية المدفوعات المستقبلية</strong></h1><p>سيبدأ باي بال باستخدام رصيدك المتاح على حساب باي بال لسداد قيمة المشتريات. إذا لم يغطي ذلك القيمة الإجمالية، سيُستخدم حسابك البنكي أو رصيد باي بال الائتماني أو بطاقة السحب أو بطاقة الائتمان و/أو شيكاً إلكترونياً، تبعاً لهذا الترتيب، للسداد.</p><p>لإلغاء هذه الاتفاقية، ادخل على www.paypal.com <strong>الملف الشخصي</strong> &gt; <strong>إعداداتي</strong> &gt; <strong>تسجيل دخول باي بال</strong> واحذف هذا التاجر من القائمة.</p><p>قد يلزم التفويض بدفع مبلغ صغير للتأكد من إمكانية تحميل مدفوعات على حساب باي بال الخاص بك مستقبلاً. سيتم إلغاء التفويض ولن يتم تحميلك أي مبالغ.</p>");
        ArabicMessages.countryStrings.put("FUTURE_PAYMENT_LEGAL_DETAILS|AU", "<h1><strong>اتفاقية المدفوعات المستقبلية</strong></h1><p>للتأكد من إمكانية تحميل مدفوعات على حساب باي بال الخاص بك في المستقبل، قد يقوم هذا التطبيق بمحاكاة إجراء معاملة صغيرة على سبيل التجربة دون أن يتم تحويل أي أموال.</p><p>ستُستخدم طريقة الدفع الافتراضية الخاصة بك (رصيدك على باي بال أو حسابك البنكي المربوط به أو بطاقة السحب أو بطاقة الائتمان، تبعاً لهذا الترتيب) لسداد قيمة المشتريات التي تتم عبر باي بال. يرجى العلم أنه في حالة عدم توفر أموال كافية لتغطية قيمة المشتريات في طريقة الدفع الافتراضية التي تستخدمها، فقد يفرض عليك البنك أو الجهة المقدمة للبطاقة رسوماً.</p><p>لإلغاء هذه الاتفاقية، سج\u0651\u0650ل الدخول على حساب باي بال الخاص بك، واذهب إلى <strong>الملف الشخصي</strong>، ثم اضغط على <strong>إعداداتي</strong>، ثم <strong>تغيير</strong> بجوار \u201dتسجيل دخول باي بال\u201c.</p>");
        ArabicMessages.countryStrings.put("FUTURE_PAYMENT_LEGAL_DETAILS|CN", "<h1><strong>اتفاقية المدفوعات المستقبلية</strong></h1><p>للتأكد من إمكانية تحميل مدفوعات على حساب باي بال الخاص بك في المستقبل، قد يقوم هذا التطبيق بمحاكاة إجراء معاملة صغيرة على سبيل التجربة دون أن يتم تحويل أي أموال.</p><p>سيتم استخدام طريقة الدفع الافتراضية لديك في سداد قيمة المشتريات التى تُجرى عبر باي بال.</p><p>لإلغاء هذه الاتفاقية، سج\u0651\u0650ل الدخول في حسابك على باي بال، واذهب إلى <strong>الملف الشخصي</strong> &gt; <strong>الإعدادات</strong> &gt; <strong>تسجيل دخول باي بال</strong> واحذف هذا التاجر من القائمة.</p>");
        // The HK, SG and JP overrides keep the single %s link placeholder of the default. The AU,
        // CN, BR, MX and US overrides have none.
        ArabicMessages.countryStrings.put("FUTURE_PAYMENT_LEGAL_DETAILS|HK", "<h1><strong>التفويض بالمدفوعات المستقبلية</strong></h1><p>للتأكد من إمكانية تحميل مدفوعات على حساب باي بال الخاص بك في المستقبل، قد يقوم هذا التطبيق بمحاكاة إجراء معاملة صغيرة على سبيل التجربة دون أن يتم تحويل أي أموال.</p><p>سيتم استخدام طريقة الدفع الافتراضية لديك في سداد قيمة المشتريات التى تُجرى عبر باي بال.</p><p>لإلغاء هذا التفويض، سج\u0651\u0650ل الدخول في حساب باي بال الخاص بك، واذهب إلى <strong>الملف الشخصي</strong> &gt; <strong>إعدادات حسابي</strong> &gt; <strong>تسجيل دخول باي بال</strong> واحذف هذا التاجر من القائمة.</p><p>يرجى الاطلاع على قسم «المدفوعات الموافَق عليها مسبقاً» في <a href='%s'>اتفاقية مستخدم باي بال</a> للتعرف على مزيدٍ من المعلومات.</p>");
        ArabicMessages.countryStrings.put("FUTURE_PAYMENT_LEGAL_DETAILS|SG", "<h1><strong>التفويض بالمدفوعات المستقبلية</strong></h1><p>للتأكد من إمكانية تحميل مدفوعات على حساب باي بال الخاص بك في المستقبل، قد يقوم هذا التطبيق بمحاكاة إجراء معاملة صغيرة على سبيل التجربة دون أن يتم تحويل أي أموال.</p><p>سيتم استخدام طريقة الدفع الافتراضية لديك في سداد قيمة المشتريات التى تُجرى عبر باي بال.</p><p>لإلغاء هذا التفويض، سج\u0651\u0650ل الدخول في حساب باي بال الخاص بك، واذهب إلى <strong>الملف الشخصي</strong> &gt; <strong>إعدادات حسابي</strong> &gt; <strong>تسجيل دخول باي بال</strong> واحذف هذا التاجر من القائمة.</p><p>يرجى الاطلاع على قسم «المدفوعات الموافَق عليها مسبقاً» في <a href='%s'>اتفاقية مستخدم باي بال</a> للتعرف على مزيدٍ من المعلومات.</p>");
        ArabicMessages.countryStrings.put("FUTURE_PAYMENT_LEGAL_DETAILS|JP", "<h1><strong>التفويض بالمدفوعات المستقبلية</strong></h1><p>للتأكد من إمكانية تحميل مدفوعات على حساب باي بال الخاص بك في المستقبل، قد يقوم هذا التطبيق بمحاكاة إجراء معاملة صغيرة على سبيل التجربة دون أن يتم تحويل أي أموال.</p><p>سيتم استخدام طريقة الدفع الافتراضية لديك في سداد قيمة المشتريات التى تُجرى عبر باي بال.</p><p>لإلغاء هذا التفويض، سج\u0651\u0650ل الدخول في حسابك على باي بال، واذهب إلى <strong>الملف الشخصي</strong> &gt; <strong>إعداداتي</strong> &gt; <strong>تسجيل دخول باي بال</strong> واحذف هذا التاجر من القائمة.</p><p>يرجى الاطلاع على قسمي \u201dالمدفوعات المفوض بها\u201c و\u201dالمدفوعات الموافَق عليها مسبقاً\u201c في <a href='%s'>اتفاقية مستخدم باي بال</a> لمعرفة من المعلومات.</p>");
        // BR and MX hold identical texts under separate keys, so editing one does not change the
        // other.
        ArabicMessages.countryStrings.put("FUTURE_PAYMENT_LEGAL_DETAILS|BR", "<h1><strong>اتفاقية المدفوعات المستقبلية</strong></h1><p>للتأكد من إمكانية تحميل مدفوعات على حساب باي بال الخاص بك في المستقبل، قد يقوم هذا التطبيق بمحاكاة إجراء معاملة صغيرة على سبيل التجربة دون أن يتم تحويل أي أموال.</p><p>سيُستخدم رصيدك على باي بال أو بطاقة الائتمان أو بطاقة السحب الرئيسية لديك في سداد قيمة المشتريات التي تتم عبر باي بال.</p><p>لإلغاء هذه الاتفاقية، سج\u0651\u0650ل الدخول في حسابك على باي بال، واذهب إلى <strong>الملف الشخصي</strong> &gt; <strong>إعداداتي</strong> &gt; <strong>تسجيل دخول باي بال</strong> واحذف هذا التاجر من القائمة.</p>");
        ArabicMessages.countryStrings.put("FUTURE_PAYMENT_LEGAL_DETAILS|MX", "<h1><strong>اتفاقية المدفوعات المستقبلية</strong></h1><p>للتأكد من إمكانية تحميل مدفوعات على حساب باي بال الخاص بك في المستقبل، قد يقوم هذا التطبيق بمحاكاة إجراء معاملة صغيرة على سبيل التجربة دون أن يتم تحويل أي أموال.</p><p>سيُستخدم رصيدك على باي بال أو بطاقة الائتمان أو بطاقة السحب الرئيسية لديك في سداد قيمة المشتريات التي تتم عبر باي بال.</p><p>لإلغاء هذه الاتفاقية، سج\u0651\u0650ل الدخول في حسابك على باي بال، واذهب إلى <strong>الملف الشخصي</strong> &gt; <strong>إعداداتي</strong> &gt; <strong>تسجيل دخول باي بال</strong> واحذف هذا التاجر من القائمة.</p>");

        // Error texts are looked up only by exact code. Many codes, such as INVALID_RESOURCE_ID
        // and DUPLICATE_REQUEST_ID, share one generic retry message, so the shown text does not
        // identify which code occurred.
        ArabicMessages.errorStrings.put("INTERNAL_SERVICE_ERROR", "خطأ نظام. يرجى إعادة المحاولة لاحقاً.");
        ArabicMessages.errorStrings.put("EXPIRED_CREDIT_CARD", "لقد انتهت صلاحية البطاقة");
        // Contains an explicit \n, so this message is shown on two lines wherever the newline is
        // honoured.
        ArabicMessages.errorStrings.put("EXPIRED_CREDIT_CARD_TOKEN", "معلومات هذه البطاقة لم تعد موجودة بسجلاتنا.\nيرجى إعادة الإرسال.");
        ArabicMessages.errorStrings.put("INVALID_ACCOUNT_NUMBER", "رقم الحساب غير موجود.");
        ArabicMessages.errorStrings.put("INVALID_RESOURCE_ID", "خطأ نظام. يرجى إعادة المحاولة لاحقاً.");
        ArabicMessages.errorStrings.put("DUPLICATE_REQUEST_ID", "خطأ نظام. يرجى إعادة المحاولة لاحقاً.");
        ArabicMessages.errorStrings.put("TRANSACTION_LIMIT_EXCEEDED", "المبلغ يتجاوز الحد الأقصى المسموح به.");
        ArabicMessages.errorStrings.put("REFUND_EXCEEDED_TRANSACTION_AMOUNT", "المبلغ المطلوب رده يتجاوز قيمة المعاملة الأصلية.");
        ArabicMessages.errorStrings.put("REFUND_TIME_LIMIT_EXCEEDED", "لا يمكن رد قيمة هذه المعاملة نظراً لتقادمها.");
        ArabicMessages.errorStrings.put("FULL_REFUND_NOT_ALLOWED_AFTER_PARTIAL_REFUND", "تم بالفعل رد جزء من قيمة هذه المعاملة.");
        ArabicMessages.errorStrings.put("TRANSACTION_ALREADY_REFUNDED", "تم بالفعل رد قيمة هذه المعاملة.");
        ArabicMessages.errorStrings.put("CAPTURE_AMOUNT_LIMIT_EXCEEDED", "المبلغ يتجاوز الحد الأقصى المسموح به.");
        ArabicMessages.errorStrings.put("AUTHORIZATION_ALREADY_COMPLETED", "تم بالفعل استكمال هذا التفويض.");
        ArabicMessages.errorStrings.put("CANNOT_REAUTH_CHILD_AUTHORIZATION", "يمكنك فقط إجراء تجديد على التفويض الأصلي، وليس على إعادة التفويض.");
        ArabicMessages.errorStrings.put("CANNOT_REAUTH_INSIDE_HONOR_PERIOD", "لا يُسمح بإعادة التفويض خلال فترة التعهد.");
        ArabicMessages.errorStrings.put("TOO_MANY_REAUTHORIZATIONS", "لم يعد مسموحاً بإعادة تجديد هذا التفويض.");
        ArabicMessages.errorStrings.put("PERMISSION_DENIED", "لا يوجد تصريح بإجراء العملية المطلوبة.");
        ArabicMessages.errorStrings.put("AUTHORIZATION_VOIDED", "تم إلغاء التفويض.");
        ArabicMessages.errorStrings.put("AUTHORIZATION_ID_DOES_NOT_EXIST", "هوية التفويض المطلوبة غير موجودة.");
        ArabicMessages.errorStrings.put("VALIDATION_ERROR", "معلومات الدفع غير صحيحة. يرجى التصحيح وإعادة الإرسال.");
        ArabicMessages.errorStrings.put("CREDIT_CARD_REFUSED", "تم رفض البطاقة.");
        ArabicMessages.errorStrings.put("CREDIT_CARD_CVV_CHECK_FAILED", "معلومات البطاقة غير صحيحة. يرجى التصحيح وإعادة الإرسال.");
        // This entry and PAYEE_ACCOUNT_LOCKED_OR_CLOSED carry the same message, but this one
        // writes a shadda and kasra as escapes, so the two strings are not equal even though they
        // look alike.
        ArabicMessages.errorStrings.put("PAYEE_ACCOUNT_RESTRICTED", "لا يمكن لهذا البائع تلق\u0651\u0650ي مدفوعات في الوقت الحالي.");
        ArabicMessages.errorStrings.put("PAYMENT_NOT_APPROVED_FOR_EXECUTION", "لم يقم الدافع بالموافقة على الدفع.");
        ArabicMessages.errorStrings.put("INVALID_PAYER_ID", "خطأ نظام (هوية الدافع غير صحيحة). يرجى إعادة المحاولة لاحقاً.");
        ArabicMessages.errorStrings.put("PAYEE_ACCOUNT_LOCKED_OR_CLOSED", "لا يمكن لهذا البائع تلقي مدفوعات في الوقت الحالي.");
        ArabicMessages.errorStrings.put("PAYMENT_APPROVAL_EXPIRED", "انتهت صلاحية الموافقة على الدفع.");
        ArabicMessages.errorStrings.put("PAYMENT_EXPIRED", "انتهت صلاحية المدفوعات.");
        ArabicMessages.errorStrings.put("DATA_RETRIEVAL", "خطأ نظام. يرجى إعادة المحاولة لاحقاً.");
        ArabicMessages.errorStrings.put("PAYEE_ACCOUNT_NO_CONFIRMED_EMAIL", "لا يحتوي حساب المدفوع لأمره على عنوان بريد إلكتروني مؤك\u0651\u064eد.");
        ArabicMessages.errorStrings.put("PAYMENT_STATE_INVALID", "هذا الطلب غير صحيح نظراً للوضع الحالي للدفعة.");
        ArabicMessages.errorStrings.put("TRANSACTION_REFUSED", "تم رفض المعاملة.");
        ArabicMessages.errorStrings.put("AMOUNT_MISMATCH", "إجمالي قيمة الأغراض الموجودة بسلة التسوق لا يطابق مبلغ البيع.");
        ArabicMessages.errorStrings.put("CURRENCY_NOT_ALLOWED", "هذه العملة غير مدعومة حالياً من باي بال.");
        ArabicMessages.errorStrings.put("CURRENCY_MISMATCH", "يجب أن تكون عملة التحصيل هي نفس عملة التفويض.");
        ArabicMessages.errorStrings.put("AUTHORIZATION_EXPIRED", "انتهت صلاحية التفويض.");
        ArabicMessages.errorStrings.put("INVALID_ARGUMENT", "تم رفض المعاملة بسبب خطأ في أحد المعطيات.");
        ArabicMessages.errorStrings.put("PAYER_ID_MISSING_FOR_CARD_TOKEN", "يتعذر الوصول إلى معلومات البطاقة المحفوظة.");
        ArabicMessages.errorStrings.put("CARD_TOKEN_PAYER_MISMATCH", "يتعذر الوصول إلى معلومات البطاقة المحفوظة.");
        ArabicMessages.errorStrings.put("AUTHORIZATION_CANNOT_BE_VOIDED", "وضع التفويض لا يسمح بإلغائه.");
        ArabicMessages.errorStrings.put("REQUIRED_SCOPE_MISSING", "خطأ نظام. يرجى إعادة المحاولة لاحقاً.");
        ArabicMessages.errorStrings.put("UNAUTHORIZED_PAYMENT", "التاجر لا يقبل مدفوعات من هذا النوع.");
        ArabicMessages.errorStrings.put("DCC_UNSUPPORTED_CURRENCY_CC_TYPE", "العملة غير متاحة لنوع البطاقة هذا.");
        ArabicMessages.errorStrings.put("DCC_CC_TYPE_NOT_SUPPORTED", "نوع البطاقة غير مدعوم.");
        ArabicMessages.errorStrings.put("INSUFFICIENT_FUNDS", "المشتري لا يستطيع الدفع - لا تتاح مبالغ كافية.");
        ArabicMessages.errorStrings.put("TRANSACTION_REFUSED_PAYEE_PREFERENCE", "تفضيلات الملف الشخصي للتاجر معد\u0651\u064eة بحيث يتم رفض معاملات معينة تلقائي\u064b\u0627.");
        ArabicMessages.errorStrings.put("INVALID_FACILITATOR_CONFIGURATION", "تتعذر معالجة هذه المعاملة بسبب تهيئة خاطئة للوسيط.");
        ArabicMessages.errorStrings.put("AUTH_RC_RISK_FAILURE", "تم الرفض نظراً لوجود مخاطرة.");
        // AUTH_RC_OFAC_BLOCKED_IP and AUTH_RC_IP_COMPLIANCE_FAILURE map to one shared message.
        ArabicMessages.errorStrings.put("AUTH_RC_OFAC_BLOCKED_IP", "العميل غير مفوض.");
        ArabicMessages.errorStrings.put("AUTH_RC_IP_COMPLIANCE_FAILURE", "العميل غير مفوض.");
        // From here on the codes are lower-case, and lookups must use that exact case to match.
        // Several of them map to the generic "unauthorized request" or "an error occurred" texts
        // rather than to a specific message.
        ArabicMessages.errorStrings.put("invalid_user", "خطأ في اسم المستخدم / كلمة المرور. يرجى إعادة المحاولة.");
        ArabicMessages.errorStrings.put("invalid_request", "لقد حدث خطأ.");
        ArabicMessages.errorStrings.put("unauthorized_client", "طلب غير مفوض.");
        ArabicMessages.errorStrings.put("access_denied", "طلب غير مفوض.");
        ArabicMessages.errorStrings.put("unsupported_response_type", "لقد حدث خطأ.");
        ArabicMessages.errorStrings.put("invalid_scope", "طلب غير مفوض.");
        ArabicMessages.errorStrings.put("server_error", "خطأ نظام. يرجى إعادة المحاولة لاحقاً.");
        // The last put in the constructor. After it returns, all three maps are complete, and
        // later instances only rewrite the same entries.
        ArabicMessages.errorStrings.put("temporarily_unavailable", "خطأ نظام. يرجى إعادة المحاولة لاحقاً.");
    }
}
