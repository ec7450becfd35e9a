/*
 * Supplies Japanese text for the SDK's UI messages, country-specific legal wording and server
 * error codes through the StringResources interface. The constructor fills three static maps that
 * every instance shares, and the lookup methods only read them, so any lookup returns null until
 * at least one instance has been built. getMessage first tries an override keyed by the message
 * constant plus a country code, then falls back to the general entry for that key. getErrorMessage
 * maps an error code string straight to its text, with no country step. Many values are format
 * patterns with %s or positional %n$s slots, and some hold HTML markup, so callers must format and
 * render them.
 */
package com.paypal.android.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * All state is static, so an instance carries no per-object data; it only gives access to the
 * shared tables.
 */
public final class JapaneseStringTable implements StringResources {
    /**
     * General text keyed by MessageKey constant. The map is a raw type, so values are cast to
     * String on read; every put in the constructor stores a String.
     */
    private static Map stringsByKey = new HashMap();
    /**
     * Overrides keyed by string, not by MessageKey. Only CONSENT_AGREEMENT_FUTURE_PAYMENTS and
     * FUTURE_PAYMENT_LEGAL_DETAILS have entries here, so every other key always resolves through
     * stringsByKey.
     */
    private static Map countryStrings = new HashMap();
    /**
     * Error text keyed by code string. Lookups are case-sensitive, and the table holds both
     * upper-case codes and lower-case ones such as invalid_user, so asking for "INVALID_USER"
     * returns null.
     */
    private static Map errorMessages = new HashMap();

    /**
     * The language code is fixed and does not vary with the country code passed to getMessage.
     */
    public final String getLocale() {
        return "ja";
    }

    public final String getErrorMessage(String key) {
        // Returns null for an unknown code, for a null code (HashMap allows a null-key lookup),
        // and for every code before the constructor has run, so callers need their own fallback
        // text.
        return (String) errorMessages.get(key);
    }

    /**
     * Each construction puts the same pairs again into the static maps, replacing equal values.
     * Building several instances therefore leaves the tables as they were after the first.
     */
    public JapaneseStringTable() {
        stringsByKey.put(MessageKey.AUTHENTICATING, "認証しています");
        stringsByKey.put(MessageKey.BACK_BUTTON, "戻る");
        stringsByKey.put(MessageKey.CANCEL, "キャンセル");
        stringsByKey.put(MessageKey.CHECKING_DEVICE, "この端末をチェック中…");
        stringsByKey.put(MessageKey.CLEAR_CREDIT_CARD_INFO, "カード情報を消去");
        stringsByKey.put(MessageKey.CONFIRM, "確認");
        stringsByKey.put(MessageKey.CONFIRM_CLEAR_CREDIT_CARD_INFO, "カード情報を消去してよろしいですか?");
        stringsByKey.put(MessageKey.CONFIRM_CHARGE_CREDIT_CARD, "カードの支払い");
        stringsByKey.put(MessageKey.CONFIRM_LOG_OUT, "PayPalからログアウトしてよろしいですか?");
        stringsByKey.put(MessageKey.CONFIRM_SEND_PAYMENT, "支払う");
        stringsByKey.put(MessageKey.CONSENT_AGREEMENT_AGREE, "同意する");
        // The single %s needs one argument; String.format throws MissingFormatArgumentException if
        // it is not supplied.
        stringsByKey.put(MessageKey.CONSENT_AGREEMENT_INTRO, "%sをご利用いただくための条件をご確認ください。");
        // Three positional slots: %1$s sits inside an href attribute, and %2$s and %3$s are
        // inserted into the sentence. Positional indexes let the translation place arguments in
        // any order while callers pass them in a fixed order.
        stringsByKey.put(MessageKey.CONSENT_AGREEMENT_FUTURE_PAYMENTS, "今後%2$sでの買い物でPayPalで支払いをした場合の<a href='%1$s'>請求を承認します</a>。お客さまは、%3$sから請求された代金を全額支払うことをPayPalに指示します。");
        stringsByKey.put(MessageKey.CONSENT_AGREEMENT_PROFILE, "アカウントの基本情報を共有します。");
        // Three positional slots. %2$s and %3$s land inside href attributes, so those arguments
        // must be link targets.
        stringsByKey.put(MessageKey.CONSENT_AGREEMENT_MERCHANT_PRIVACY_POLICY, "%1$sの<a href='%2$s'>プライバシーポリシー</a>と<a href='%3$s'>ユーザー規約</a>に同意します。");
        stringsByKey.put(MessageKey.CONSENT_AGREEMENT_TITLE, "同意");
        stringsByKey.put(MessageKey.EMAIL, "メール");
        stringsByKey.put(MessageKey.ENVIRONMENT_MOCK_DATA, "モックデータ");
        stringsByKey.put(MessageKey.ENVIRONMENT_SANDBOX, "Sandbox");
        stringsByKey.put(MessageKey.EXPIRES_ON_DATE, "有効期限");
        stringsByKey.put(MessageKey.FORGOT_PASSWORD, "パスワードをお忘れですか？");
        stringsByKey.put(MessageKey.FROM_ACCOUNT, "入金元 :");
        stringsByKey.put(MessageKey.FUTURE_PAYMENT_METHOD_QUESTION, "次回からの%1$sへの支払方法を教えてください。");
        // Holds HTML and the entity &gt;, so it displays as intended only when rendered as HTML.
        // The single %s is the href of the final link.
        stringsByKey.put(MessageKey.FUTURE_PAYMENT_LEGAL_DETAILS, "<h1><strong>今後の支払いに関する規約</strong></h1><p>今後のこのお店でのPayPal支払いには、初期設定の資金源が使用されます。</p><p>この規約をキャンセルするには、PayPalアカウントにログインして、[<strong>個人設定</strong>] &gt; [<strong>設定</strong>] &gt; [<strong>PayPalでログイン</strong>]に移動し、このお店をリストから削除します。</p><p><a href='%s'>PayPalユーザー規約</a>の「定期支払い」の項が適用されます。</p><p>PayPalアカウントで支払いを処理できることを確認するため、このアプリでテストとして小額請求が行われる場合がありますが、実際の支払いとしては処理されません。</p>");
        stringsByKey.put(MessageKey.INTERNAL_ERROR, "内部エラー");
        // Two positional slots, %1$s and %2$s, both inside href attributes.
        stringsByKey.put(MessageKey.JAPANESE_COMPLIANCE_AGREEMENT, "<p>以下のボタンをクリックすることにより、<a href='%1$s'>PayPalのユーザー規約</a>に同意し、この支払いが<a href='%2$s'>外国為替及び外国貿易法に基づく北朝鮮やイランへの資金使途規制</a>を含む日本の法令を遵守していることを宣言したうえで、この支払いを実行します。</p>");
        stringsByKey.put(MessageKey.LOG_IN, "ログイン");
        stringsByKey.put(MessageKey.LOG_IN_TO_PAYPAL, "PayPalでログイン");
        stringsByKey.put(MessageKey.LOG_OUT_BUTTON, "ログアウト");
        // Same text as LOG_OUT_BUTTON, stored under a separate key.
        stringsByKey.put(MessageKey.LOG_OUT, "ログアウト");
        stringsByKey.put(MessageKey.OK, "OK");
        stringsByKey.put(MessageKey.PASSWORD, "パスワード");
        stringsByKey.put(MessageKey.PAY_WITH, "支払う:");
        stringsByKey.put(MessageKey.PAY_WITH_CARD, "カードで支払う");
        stringsByKey.put(MessageKey.PHONE, "電話番号");
        stringsByKey.put(MessageKey.PIN, "暗証番号");
        // The %s is an href value, so the argument must be a link target.
        stringsByKey.put(MessageKey.PRIVACY, "PayPalはお客さまの<a href='%s'>プライバシー</a>と財務情報を保護します。");
        stringsByKey.put(MessageKey.PROCESSING, "処理中");
        stringsByKey.put(MessageKey.REMEMBER_CARD, "カード情報を保存する");
        stringsByKey.put(MessageKey.SERVER_PROBLEM, "PayPalサーバーとの通信に問題があります。もう一度お試しください。");
        stringsByKey.put(MessageKey.SESSION_EXPIRED_MESSAGE, "再度PayPalにログインしてください。");
        stringsByKey.put(MessageKey.SESSION_EXPIRED_TITLE, "セッションが切れました");
        stringsByKey.put(MessageKey.STAY_LOGGED_IN, "ログイン状態を保存");
        // The %s slot takes the code. For example, formatting with "500" puts (500) inside the
        // parentheses.
        stringsByKey.put(MessageKey.SYSTEM_ERROR_WITH_CODE, "システムエラーです(%s)。 時間をおいてから再度お試しください。");
        stringsByKey.put(MessageKey.TRY_AGAIN, "再度実行してください");
        stringsByKey.put(MessageKey.UNAUTHORIZED_DEVICE_MESSAGE, "この端末からの支払いは許可されていません。");
        stringsByKey.put(MessageKey.UNAUTHORIZED_DEVICE_TITLE, "未承認の端末");
        stringsByKey.put(MessageKey.UNAUTHORIZED_MERCHANT_MESSAGE, "このマーチャントへの支払いは許可されていません(無効なクライアントID)。");
        stringsByKey.put(MessageKey.UNAUTHORIZED_MERCHANT_TITLE, "無効なマーチャント");
        stringsByKey.put(MessageKey.YOUR_ORDER, "お客さまのご注文");
        stringsByKey.put(MessageKey.CLEAR_CC_ALERT_TITLE, "カードをクリアしますか?");
        stringsByKey.put(MessageKey.CONSENT_FAILED_ALERT_TITLE, "同意に失敗しました");
        stringsByKey.put(MessageKey.CONNECTION_FAILED_TITLE, "接続できませんでした");
        stringsByKey.put(MessageKey.LOGIN_FAILED_ALERT_TITLE, "ログインできませんでした");
        stringsByKey.put(MessageKey.LOGIN_WITH_EMAIL, "パスワードでログイン");
        stringsByKey.put(MessageKey.LOGIN_WITH_PHONE, "暗証番号でログイン");
        stringsByKey.put(MessageKey.ONE_MOMENT, "少々お待ちください…");
        stringsByKey.put(MessageKey.PAY_FAILED_ALERT_TITLE, "支払いが失敗しました");
        stringsByKey.put(MessageKey.SCAN_CARD_ICON_DESCRIPTION, "スキャン");
        stringsByKey.put(MessageKey.VIA_LABEL, "経由");

        // Each countryStrings key is a MessageKey constant name, a bar, and an upper-case country
        // code. A key spelled any other way never matches in getMessage.
        countryStrings.put("CONSENT_AGREEMENT_FUTURE_PAYMENTS|US", "<a href='%1$s'>PayPalアカウント</a>からの今後の支払いを事前承認します。");
        // The US override above uses only %1$s, while this AU entry and the general one use %1$s
        // to %3$s. Because String.format ignores extra arguments, a caller can pass the same three
        // arguments whichever entry resolves. This entry also carries its own fixed link besides
        // %1$s.
        countryStrings.put("CONSENT_AGREEMENT_FUTURE_PAYMENTS|AU", "<p>今後%2$sでの買い物でPayPalで支払いをした場合の<a href='%1$s'>請求を承認します</a>。お客さまは、%3$sから請求された代金を全額支払うことをPayPalに指示します。</p><p>詳細については、「<a href='https://www.paypal.com/webapps/mpp/ua/recurringpymts-full'>PayPal定期支払いと請求処理規約</a>」をご覧ください。</p>");
        countryStrings.put("CONSENT_AGREEMENT_FUTURE_PAYMENTS|CN", "<p>今後%2$sでの買い物でPayPalで支払いをした場合の<a href='%1$s'>請求を承認します</a>。お客さまは、%3$sから請求された代金を全額支払うことをPayPalに指示します。</p><p>詳細については、「<a href='https://cms.paypal.com/c2/cgi-bin/?cmd=_render-content&content_ID=ua/UserAgreement_full'>PayPal定期支払いと請求処理規約</a>」をご覧ください。</p>");
        // Among the FUTURE_PAYMENT_LEGAL_DETAILS overrides, US, AU, CN, BR and MX have no %s slot,
        // while HK, SG and JP keep one. The link argument supplied for the general text is
        // therefore ignored for those five countries.
        countryStrings.put("FUTURE_PAYMENT_LEGAL_DETAILS|US", "<h1><strong>今後の支払いに関する規約</strong></h1><p>買い物の支払いには、最初にPayPal残高が使用されます。PayPal残高で全額支払いができない場合は、PayPalクレジット、デビットカード、クレジットカード、eCheckの順番で使用されます。</p><p>この規約をキャンセルするには、www.paypal.comで[<strong>個人設定</strong>] &gt; [<strong>設定</strong>] &gt; [<strong>PayPalでログイン</strong>]に移動し、このお店をリストから削除します。</p><p>今後お客さまのPayPalアカウントに請求できることを確認するために、小額支払いの承認が要求される場合があります。この承認は無効になり、請求は行われません。</p>");
        countryStrings.put("FUTURE_PAYMENT_LEGAL_DETAILS|AU", "<h1><strong>今後の支払いに関する規約</strong></h1><p>今後のお支払いでPayPalアカウントに請求できることを確認するため、このアプリでテストとして小額請求が行われる場合がありますが、実際の支払いとしては処理されません。</p><p>買い物のPayPal支払いには、初期設定の支払方法(PayPal残高、登録されている銀行口座、デビットカード、クレジットカードの順)が使用されます。初期設定の支払方法で購入代金の全額を支払えない場合は、銀行またはカード発行会社から手数料が請求される可能性がありますのでご注意ください。</p><p>この規約をキャンセルするには、PayPalアカウントにログインして、[<strong>個人設定</strong>]の[<strong>設定</strong>]に移動して、[PayPalでログイン]の横の[<strong>変更</strong>]をクリックします。</p>");
        countryStrings.put("FUTURE_PAYMENT_LEGAL_DETAILS|CN", "<h1><strong>今後の支払いに関する規約</strong></h1><p>今後のお支払いでPayPalアカウントに請求できることを確認するため、このアプリでテストとして小額請求が行われる場合がありますが、実際の支払いとしては処理されません。</p><p>PayPalでの支払いには、初期設定の支払方法が使用されます。</p><p>この規約をキャンセルするには、PayPalアカウントにログインして、[<strong>個人設定</strong>] &gt; [<strong>設定</strong>] &gt; [<strong>PayPalでログイン</strong>]に移動し、このお店をリストから削除します。</p>");
        countryStrings.put("FUTURE_PAYMENT_LEGAL_DETAILS|HK", "<h1><strong>今後の支払いの承認</strong></h1><p>今後のお支払いでPayPalアカウントに請求できることを確認するため、このアプリでテストとして小額請求が行われる場合がありますが、実際の支払いとしては処理されません。</p><p>PayPalでの支払いには、初期設定の支払方法が使用されます。</p><p>この承認をキャンセルするには、PayPalアカウントにログインして、[<strong>個人設定</strong>] &gt; [<strong>アカウント設定</strong>] &gt; [<strong>PayPalでログイン</strong>]に移動し、このお店をリストから削除します。</p><p>詳細については、<a href='%s'>PayPalユーザー規約</a>の「PayPal事前承認支払い」の項をご覧ください。</p>");
        countryStrings.put("FUTURE_PAYMENT_LEGAL_DETAILS|SG", "<h1><strong>今後の支払いの承認</strong></h1><p>今後のお支払いでPayPalアカウントに請求できることを確認するため、このアプリでテストとして小額請求が行われる場合がありますが、実際の支払いとしては処理されません。</p><p>PayPalでの支払いには、初期設定の支払方法が使用されます。</p><p>この承認をキャンセルするには、PayPalアカウントにログインして、[<strong>個人設定</strong>] &gt; [<strong>アカウント設定</strong>] &gt; [<strong>PayPalでログイン</strong>]に移動し、このお店をリストから削除します。</p><p>詳細については、<a href='%s'>PayPalユーザー規約</a>の「PayPal事前承認支払い」の項をご覧ください。</p>");
        countryStrings.put("FUTURE_PAYMENT_LEGAL_DETAILS|JP", "<h1><strong>今後の支払いの承認</strong></h1><p>今後のお支払いでPayPalアカウントに請求できることを確認するため、このアプリでテストとして小額請求が行われる場合がありますが、実際の支払いとしては処理されません。</p><p>PayPalでの支払いには、初期設定の支払方法が使用されます。</p><p>この承認をキャンセルするには、PayPalアカウントにログインして、[<strong>個人設定</strong>] &gt; [<strong>設定</strong>] &gt; [<strong>PayPalでログイン</strong>]に移動し、このお店をリストから削除します。</p><p>詳細については、<a href='%s'>PayPalユーザー規約</a>の「認証済み支払」と「事前承認支払い」の項をご覧ください。</p>");
        countryStrings.put("FUTURE_PAYMENT_LEGAL_DETAILS|BR", "<h1><strong>今後の支払いに関する規約</strong></h1><p>今後のお支払いでPayPalアカウントに請求できることを確認するため、このアプリでテストとして小額請求が行われる場合がありますが、実際の支払いとしては処理されません。</p><p>買い物のPayPal支払いには、PayPal残高、メインのクレジットカードまたはデビットカードが使用されます。</p><p>この規約をキャンセルするには、PayPalアカウントにログインして、[<strong>個人設定</strong>] &gt; [<strong>設定</strong>] &gt; [<strong>PayPalでログイン</strong>]に移動し、このお店をリストから削除します。</p>");
        countryStrings.put("FUTURE_PAYMENT_LEGAL_DETAILS|MX", "<h1><strong>今後の支払いに関する規約</strong></h1><p>今後のお支払いでPayPalアカウントに請求できることを確認するため、このアプリでテストとして小額請求が行われる場合がありますが、実際の支払いとしては処理されません。</p><p>買い物のPayPal支払いには、PayPal残高、メインのクレジットカードまたはデビットカードが使用されます。</p><p>この規約をキャンセルするには、PayPalアカウントにログインして、[<strong>個人設定</strong>] &gt; [<strong>設定</strong>] &gt; [<strong>PayPalでログイン</strong>]に移動し、このお店をリストから削除します。</p>");
        // Several codes share one generic retry text, for example INTERNAL_SERVICE_ERROR,
        // INVALID_RESOURCE_ID and server_error. Only exact keys are matched, so each new code
        // needs its own put.
        errorMessages.put("INTERNAL_SERVICE_ERROR", "システムエラーです。のちほどお試しください。");
        errorMessages.put("EXPIRED_CREDIT_CARD", "カードの有効期限が切れています");
        // The \n embeds a line break, so the display must allow two lines.
        errorMessages.put("EXPIRED_CREDIT_CARD_TOKEN", "このカードの情報は、記録に残っていません。\nもう一度送信してください。");
        errorMessages.put("INVALID_ACCOUNT_NUMBER", "口座番号が存在しません。");
        errorMessages.put("INVALID_RESOURCE_ID", "システムエラーです。のちほどお試しください。");
        errorMessages.put("DUPLICATE_REQUEST_ID", "システムエラーです。のちほどお試しください。");
        errorMessages.put("TRANSACTION_LIMIT_EXCEEDED", "金額が取引限度額を超えています。");
        errorMessages.put("REFUND_EXCEEDED_TRANSACTION_AMOUNT", "要求された返金額が元の取引金額を超えています。");
        errorMessages.put("REFUND_TIME_LIMIT_EXCEEDED", "この取引は、古すぎるため返金できません。");
        errorMessages.put("FULL_REFUND_NOT_ALLOWED_AFTER_PARTIAL_REFUND", "この取引は、すでに一部が返金されています。");
        errorMessages.put("TRANSACTION_ALREADY_REFUNDED", "この取引は、すでに返金されています。");
        errorMessages.put("CAPTURE_AMOUNT_LIMIT_EXCEEDED", "金額が取引限度額を超えています。");
        errorMessages.put("AUTHORIZATION_ALREADY_COMPLETED", "この承認は、すでに完了しています。");
        errorMessages.put("CANNOT_REAUTH_CHILD_AUTHORIZATION", "再承認は元の承認に対してのみ実行できます。再承認に対する再承認はできません。");
        errorMessages.put("CANNOT_REAUTH_INSIDE_HONOR_PERIOD", "再承認は支払い猶予期間中には許可されません。");
        errorMessages.put("TOO_MANY_REAUTHORIZATIONS", "この承認に対する再承認は、これ以上許可されません。");
        errorMessages.put("PERMISSION_DENIED", "要求された操作の権限がありません。");
        errorMessages.put("AUTHORIZATION_VOIDED", "承認は無効になりました。");
        errorMessages.put("AUTHORIZATION_ID_DOES_NOT_EXIST", "要求された承認IDは存在しません。");
        errorMessages.put("VALIDATION_ERROR", "この支払い情報は無効です。修正し、もう一度送信してください。");
        errorMessages.put("CREDIT_CARD_REFUSED", "カードが拒否されました。");
        errorMessages.put("CREDIT_CARD_CVV_CHECK_FAILED", "カード情報が無効です。修正し、もう一度送信してください。");
        errorMessages.put("PAYEE_ACCOUNT_RESTRICTED", "現時点では、このベンダーは支払いを受け取れません。");
        errorMessages.put("PAYMENT_NOT_APPROVED_FOR_EXECUTION", "支払人は支払いを承認していません。");
        errorMessages.put("INVALID_PAYER_ID", "システムエラーです(無効な支払人ID)。時間をおいてから再度お試しください。");
        errorMessages.put("PAYEE_ACCOUNT_LOCKED_OR_CLOSED", "現時点では、このベンダーは支払いを受け取れません。");
        errorMessages.put("PAYMENT_APPROVAL_EXPIRED", "支払いの承認期限が切れました。");
        errorMessages.put("PAYMENT_EXPIRED", "支払いの有効期限が切れました。");
        errorMessages.put("DATA_RETRIEVAL", "システムエラーです。のちほどお試しください。");
        errorMessages.put("PAYEE_ACCOUNT_NO_CONFIRMED_EMAIL", "支払先のアカウントには確認済みのメールアドレスがありません。");
        errorMessages.put("PAYMENT_STATE_INVALID", "この依頼は現在の支払いステータスにより無効です。");
        errorMessages.put("TRANSACTION_REFUSED", "取引は拒否されました。");
        errorMessages.put("AMOUNT_MISMATCH", "カートの商品の合計金額が売上額と一致しません。");
        errorMessages.put("CURRENCY_NOT_ALLOWED", "この通貨は現在PayPalでサポートされていません。");
        errorMessages.put("CURRENCY_MISMATCH", "回収する通貨は承認する通貨と同じでなければなりません。");
        errorMessages.put("AUTHORIZATION_EXPIRED", "承認は期限切れです。");
        errorMessages.put("INVALID_ARGUMENT", "引数が無効なため取引が拒否されました");
        errorMessages.put("PAYER_ID_MISSING_FOR_CARD_TOKEN", "保存したカード情報にアクセスできません。");
        errorMessages.put("CARD_TOKEN_PAYER_MISMATCH", "保存したカード情報にアクセスできません。");
        errorMessages.put("AUTHORIZATION_CANNOT_BE_VOIDED", "承認を取り消しできるステータスではありません。");
        errorMessages.put("REQUIRED_SCOPE_MISSING", "システムエラーです。のちほどお試しください。");
        errorMessages.put("UNAUTHORIZED_PAYMENT", "お店は、このタイプの支払いを受け付けていません。");
        errorMessages.put("DCC_UNSUPPORTED_CURRENCY_CC_TYPE", "カードタイプでサポートされていない通貨です。");
        errorMessages.put("DCC_CC_TYPE_NOT_SUPPORTED", "サポートされていないカードのタイプです。");
        errorMessages.put("INSUFFICIENT_FUNDS", "買い手はお支払いできません - 資金が不足しています。");
        errorMessages.put("TRANSACTION_REFUSED_PAYEE_PREFERENCE", "マーチャント設定で、特定の取引については処理しないよう自動設定されています。");
        errorMessages.put("INVALID_FACILITATOR_CONFIGURATION", "この取引は無効なファシリテーター設定により処理できません。");
        errorMessages.put("AUTH_RC_RISK_FAILURE", "この取引は処理できません。");
        errorMessages.put("AUTH_RC_OFAC_BLOCKED_IP", "クライアントが承認されていません。");
        errorMessages.put("AUTH_RC_IP_COMPLIANCE_FAILURE", "クライアントが承認されていません。");
        // The lower-case codes from here down form a separate set of keys from the upper-case ones
        // above, since lookup does not fold case.
        errorMessages.put("invalid_user", "ユーザー名/パスワードが間違っています。再度お試しください。");
        errorMessages.put("invalid_request", "エラーが発生しました。");
        errorMessages.put("unauthorized_client", "リクエストが承認されていません。");
        errorMessages.put("access_denied", "リクエストが承認されていません。");
        errorMessages.put("unsupported_response_type", "エラーが発生しました。");
        errorMessages.put("invalid_scope", "リクエストが承認されていません。");
        errorMessages.put("server_error", "システムエラーです。のちほどお試しください。");
        errorMessages.put("temporarily_unavailable", "システムエラーです。のちほどお試しください。");
    }

    /**
     * Returns the override for the given country when one exists, else the general text. For
     * example, (CONSENT_AGREEMENT_FUTURE_PAYMENTS, "AU") builds
     * "CONSENT_AGREEMENT_FUTURE_PAYMENTS|AU", which is present, so the AU text comes back. With
     * "FR" no such key exists and the general entry is returned. With "au", or with a null code
     * (giving "...|null"), the override is also missed.
     */
    public final String getMessage(Enum key, String countryCode) {
        // Any Enum that is not a MessageKey fails this cast with ClassCastException. A null key
        // passes the cast but throws NullPointerException at toString below.
        MessageKey messageKey = (MessageKey) key;
        // Country-specific variants are keyed as "<KEY>|<COUNTRY>"
        String countryKey = messageKey.toString() + "|" + countryCode;
        // No stored override value is null, so checking containsKey behaves the same as testing
        // the result of get for null.
        if (countryStrings.containsKey(countryKey)) {
            return (String) countryStrings.get(countryKey);
        }
        // Returns null for a MessageKey constant that the constructor never put, and for every key
        // before any instance exists.
        return (String) stringsByKey.get(messageKey);
    }
}
