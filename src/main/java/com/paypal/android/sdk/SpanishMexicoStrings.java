/*
 * Supplies the Spanish (Mexico) interface and error texts for the SDK through the StringResources
 * interface. Three static tables back it: general texts keyed by MessageKey constants, overrides
 * for a few of those keys keyed by a "KEY|COUNTRY" string, and error texts keyed by the raw error
 * code string. The constructor fills all three tables, so lookups see entries only after an
 * instance has been built. getMessage consults the country table before the general one, and
 * getErrorMessage reads the error table directly. Many values are java.util.Formatter patterns
 * with %s or positional %n$s placeholders, and several contain HTML markup.
 */
package com.paypal.android.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no per-instance state: every instance reads and writes the same static tables. Building a
 * second instance therefore re-puts identical entries, overwriting each value with an equal string
 * rather than adding duplicates.
 */
public final class SpanishMexicoStrings implements StringResources {
    /**
     * General texts keyed by MessageKey constants rather than by strings. The map is raw, so each
     * value is cast to String when it is read.
     */
    private static Map messages = new HashMap();
    /**
     * Overrides keyed by the string form of a MessageKey, a pipe and a country code, for example
     * CONSENT_AGREEMENT_FUTURE_PAYMENTS|US. A key is overridden only when the string built in
     * getMessage matches one of these exactly.
     */
    private static Map countryMessages = new HashMap();
    /**
     * Texts keyed by the error code exactly as given, case included. Upper-case service codes and
     * lower-case OAuth codes share this one map, so a code in the wrong case finds nothing.
     */
    private static Map errorMessages = new HashMap();
    
    /**
     * Language and region joined with an underscore, the form java.util.Locale.toString produces,
     * rather than a hyphenated language tag.
     */
    public final String getLocale() {
        return "es_MX";
    }
    
    // a country-specific text, keyed as "KEY|COUNTRY", takes precedence over the default one
    public final String getMessage(Enum msg, String country) {
        // Any enum other than a MessageKey makes this cast throw ClassCastException, so only
        // MessageKey constants can be looked up.
        MessageKey key = (MessageKey) msg;
        // The concatenation uses the key's toString. If that yields FUTURE_PAYMENT_LEGAL_DETAILS
        // and country is MX, the result is FUTURE_PAYMENT_LEGAL_DETAILS|MX, which is present, so
        // the MX text wins. A null country gives a key ending in |null, which matches nothing and
        // falls through to the default.
        String countryKey = key + "|" + country;
        // Country codes match case-sensitively against the upper-case two-letter codes stored in
        // the constructor, so a lower-case mx misses and the general text is used.
        if (countryMessages.containsKey(countryKey))
            return (String) countryMessages.get(countryKey);
        // Returns null when the key was never put into messages; no further fallback happens here.
        return (String) messages.get(key);
    }
    
    public final String getErrorMessage(String key) {
        // Returns null for any code not listed in the constructor, including one that differs only
        // in case, because there is no generic fallback in this method.
        return (String)errorMessages.get(key);
    }
    
    /**
     * Fills the shared static tables on every construction. The entries then stay available to
     * lookups through any instance, and constructing again only replaces each value with the same
     * string.
     */
    public SpanishMexicoStrings() {
        // Default texts for all countries; getMessage falls back to these whenever no matching
        // KEY|COUNTRY override exists.
        messages.put(MessageKey.AUTHENTICATING, "Autenticando");
        messages.put(MessageKey.BACK_BUTTON, "Atrás");
        messages.put(MessageKey.CANCEL, "Cancelar");
        messages.put(MessageKey.CHECKING_DEVICE, "Comprobando el dispositivo…");
        messages.put(MessageKey.CLEAR_CREDIT_CARD_INFO, "Borrar los datos de la tarjeta");
        messages.put(MessageKey.CONFIRM, "Confirmar");
        messages.put(MessageKey.CONFIRM_CLEAR_CREDIT_CARD_INFO, "¿Seguro que desea borrar los datos de su tarjeta?");
        messages.put(MessageKey.CONFIRM_CHARGE_CREDIT_CARD, "Cargar en tarjeta");
        messages.put(MessageKey.CONFIRM_LOG_OUT, "¿Está seguro que desea cerrar sesión de PayPal?");
        messages.put(MessageKey.CONFIRM_SEND_PAYMENT, "Enviar pago");
        messages.put(MessageKey.CONSENT_AGREEMENT_AGREE, "Aceptar");
        // The single %s comes before the verb, so the argument becomes the subject of the
        // requesting sentence.
        messages.put(MessageKey.CONSENT_AGREEMENT_INTRO, "%s le solicita que usted:");
        // Three positional placeholders: %1$s is the href of the link, while %2$s and %3$s sit in
        // the visible sentence. Because the indices are explicit, each argument is picked by its
        // number, not by where it appears.
        messages.put(MessageKey.CONSENT_AGREEMENT_FUTURE_PAYMENTS, "<a href='%1$s'>Autorizar cargos</a> por futuras %2$s compras pagadas con PayPal. Le instruye a PayPal de pagar todos los importes solicitados por %3$s.");
        messages.put(MessageKey.CONSENT_AGREEMENT_PROFILE, "Comparta información de la cuenta básica.");
        // The placeholders appear out of order. %2$s and %3$s are link targets, and %1$s is
        // visible text at the end, so the first argument lands last in the rendered sentence.
        messages.put(MessageKey.CONSENT_AGREEMENT_MERCHANT_PRIVACY_POLICY, "Acepte la <a href='%2$s'>política de privacidad</a> y las <a href='%3$s'>condiciones de uso</a> de %1$s.");
        messages.put(MessageKey.CONSENT_AGREEMENT_TITLE, "Consentimiento");
        messages.put(MessageKey.EMAIL, "Correo electrónico");
        messages.put(MessageKey.ENVIRONMENT_MOCK_DATA, "Datos de prueba");
        messages.put(MessageKey.ENVIRONMENT_SANDBOX, "Sandbox");
        messages.put(MessageKey.EXPIRES_ON_DATE, "Caduca");
        messages.put(MessageKey.FORGOT_PASSWORD, "¿Olvidó su contraseña?");
        messages.put(MessageKey.FROM_ACCOUNT, "De");
        messages.put(MessageKey.FUTURE_PAYMENT_METHOD_QUESTION, "¿Cómo le gustaría respaldar sus pagos futuros %1$s?");
        // The one %s is the href of the terms link. The HTML entities between the bold menu names
        // render as greater-than separators once the markup is displayed.
        messages.put(MessageKey.FUTURE_PAYMENT_LEGAL_DETAILS, "<h1><strong>Acuerdo de pago futuro</strong></h1><p>Su origen de fondos predeterminado se utilizará para pagar pagos futuros de PayPal realizados en este comercio.</p><p>Para cancelar este acuerdo, inicie sesión en su cuenta PayPal, vaya a <strong>Perfil</strong> &gt; <strong>Mi configuración</strong> &gt; <strong>Iniciar sesión con PayPal</strong> y eliminar a este comercio de la lista.</p><p>Aplicará el artículo Pagos periódicos de las <a href='%s'>Condiciones de uso de PayPal</a>.</p><p>Para asegurarse de que los pagos funcionen bien con su cuenta PayPal, esta aplicación podría simular una pequeña transacción de prueba, pero no se transferirá dinero alguno para esta prueba.</p>");
        messages.put(MessageKey.INTERNAL_ERROR, "Error interno");
        // Compile-time concatenation of string literals into a single constant. %1$s and %2$s are
        // the hrefs of the two links, in that order.
        messages.put(MessageKey.JAPANESE_COMPLIANCE_AGREEMENT,
                "<p>Al hacer clic en el botón a continuación, por el presente documento acepto "
            +   "los términos de las <a href='%1$s'>Condiciones de uso de PayPal</a> "
            +   "y declaro que cumplo las leyes y normas japonesas, incluidas las sanciones "
            +   "contra pagos a Corea del Norte e Irán de conformidad con la "
            +   "<a href='%2$s'>Ley de divisas y comercio exterior</a> para realizar la transacción.</p>");
        messages.put(MessageKey.LOG_IN, "Iniciar sesión");
        messages.put(MessageKey.LOG_IN_TO_PAYPAL, "Iniciar sesión con Paypal");
        // LOG_OUT_BUTTON and LOG_OUT map to the same text but are separate entries, so editing one
        // leaves the other unchanged.
        messages.put(MessageKey.LOG_OUT_BUTTON, "Cerrar sesión");
        messages.put(MessageKey.LOG_OUT, "Cerrar sesión");
        messages.put(MessageKey.OK, "Bien");
        messages.put(MessageKey.PASSWORD, "Contraseña");
        messages.put(MessageKey.PAY_WITH, "Pagar con");
        messages.put(MessageKey.PAY_WITH_CARD, "Pagar con tarjeta");
        messages.put(MessageKey.PHONE, "Teléfono");
        // Mexican Spanish uses NIP where other variants may use PIN, and LOGIN_WITH_PHONE below
        // repeats the same term.
        messages.put(MessageKey.PIN, "NIP");
        // The %s fills the href of the privacy link, not visible text.
        messages.put(MessageKey.PRIVACY, "PayPal protege su <a href='%s'>privacidad</a> e información financiera.");
        messages.put(MessageKey.PROCESSING, "Proceso en curso");
        messages.put(MessageKey.REMEMBER_CARD, "Recordar tarjeta");
        messages.put(MessageKey.SERVER_PROBLEM, "Se produjo un problema en la comunicación con los servidores de PayPal. Intente de nuevo.");
        messages.put(MessageKey.SESSION_EXPIRED_MESSAGE, "Inicie sesión de nuevo en PayPal.");
        messages.put(MessageKey.SESSION_EXPIRED_TITLE, "Sesión caducada");
        messages.put(MessageKey.STAY_LOGGED_IN, "Mantenga la sesión activa");
        // With the argument 500, this formats to "Error de sistema (500). Intente de nuevo más
        // tarde."
        messages.put(MessageKey.SYSTEM_ERROR_WITH_CODE, "Error de sistema (%s). Intente de nuevo más tarde.");
        messages.put(MessageKey.TRY_AGAIN, "Intente de nuevo");
        messages.put(MessageKey.UNAUTHORIZED_DEVICE_MESSAGE, "No se permiten los pagos desde este dispositivo.");
        messages.put(MessageKey.UNAUTHORIZED_DEVICE_TITLE, "Dispositivo no autorizado");
        messages.put(MessageKey.UNAUTHORIZED_MERCHANT_MESSAGE, "Los pagos a este comercio no se permiten (id. de cliente no válida).");
        messages.put(MessageKey.UNAUTHORIZED_MERCHANT_TITLE, "Comercio no válido");
        messages.put(MessageKey.YOUR_ORDER, "Su pedido");
        
        // These alert titles and short labels go into the same general table. Like every entry
        // above, they change per country only if a matching KEY|COUNTRY entry is added below.
        messages.put(MessageKey.CLEAR_CC_ALERT_TITLE, "¿Eliminar tarjeta?");
        messages.put(MessageKey.CONSENT_FAILED_ALERT_TITLE, "No se concluyó el consentimiento");
        messages.put(MessageKey.CONNECTION_FAILED_TITLE, "Error de conexión");
        messages.put(MessageKey.LOGIN_FAILED_ALERT_TITLE, "Error de inicio de sesión");
        messages.put(MessageKey.LOGIN_WITH_EMAIL, "Iniciar sesión con contraseña");
        messages.put(MessageKey.LOGIN_WITH_PHONE, "Iniciar sesión con NIP");
        messages.put(MessageKey.ONE_MOMENT, "Un momento…");
        messages.put(MessageKey.PAY_FAILED_ALERT_TITLE, "Error de pago");
        messages.put(MessageKey.SCAN_CARD_ICON_DESCRIPTION, "Escanear");
        messages.put(MessageKey.VIA_LABEL, "Vía");

        // country-specific messages
        countryMessages.put("CONSENT_AGREEMENT_FUTURE_PAYMENTS|US",
            "Preaprobar pagos futuros realizados "
            + "desde su <a href='%1$s'>cuenta PayPal</a>.");
        
        // The US entry just above uses only %1$s, and java.util.Formatter ignores the surplus
        // arguments, so the same three-argument call works for it too. This AU text keeps all
        // three placeholders of the default and adds a paragraph whose link target is fixed rather
        // than supplied as an argument.
        countryMessages.put("CONSENT_AGREEMENT_FUTURE_PAYMENTS|AU",
            "<p><a href='%1$s'>Autorizar cargos</a> por futuras %2$s compras pagadas con PayPal. "
            + "Le instruye a PayPal de pagar todos los importes solicitados por %3$s.</p>"
            + "<p>Consulte los "
            + "<a href='https://www.paypal.com/webapps/mpp/ua/recurringpymts-full'>Pagos periódicos de PayPal "
            + "y el Acuerdo de pagos</a> para obtener más información.</p>");
        
        // The CN text matches AU except for the fixed link target in its second paragraph. That
        // URL is split across two string literals and is complete only after concatenation, so an
        // edit must keep both halves together.
        countryMessages.put("CONSENT_AGREEMENT_FUTURE_PAYMENTS|CN",
            "<p><a href='%1$s'>Autorizar cargos</a> por futuras %2$s compras pagadas con PayPal. "
            + "Le instruye a PayPal de pagar todos los importes solicitados por %3$s.</p>"
            + "<p>Consulte los <a href='https://cms.paypal.com/c2/cgi-bin/?cmd=_render-content&content_ID="
            + "ua/UserAgreement_full'>Pagos periódicos de PayPal y el Acuerdo de pagos</a> para obtener más información.</p>");
        
        // The US legal text has no placeholder, so a link argument meant for the default text is
        // unused here.
        countryMessages.put("FUTURE_PAYMENT_LEGAL_DETAILS|US",
            "<h1><strong>Acuerdo de pago futuro</strong></h1>"
            + "<p>PayPal utilizará primero su Saldo PayPal para pagar por las compras. Si no cubre el total, su cuenta bancaria, crédito de PayPal, tarjeta de débito, tarjeta de crédito, y/o eCheck se utilizarán para ese pedido.</p>"
            + "<p>Para cancelar este acuerdo, vaya a www.paypal.com <strong>Perfil</strong> "
            + "&gt; <strong>Mi configuración</strong> &gt; <strong>Iniciar sesión con PayPal</strong> "
            + "y eliminar a este comercio de la lista.</p>"
            + "<p>Se puede requerir la autorización de un pequeño pago para garantizar que se puedan hacer cobros "
            + "en su cuenta PayPal en el futuro. La autorización se anulará y no se le hará ningún cobro.</p>");
        
        // The AU text is also placeholder-free. The angle quotation marks are literal characters,
        // not format syntax.
        countryMessages.put("FUTURE_PAYMENT_LEGAL_DETAILS|AU",
            "<h1><strong>Acuerdo de pago futuro</strong></h1>"
            + "<p>Para asegurarse de que se puedan hacer cargos en su cuenta PayPal en el futuro, "
            + "esta aplicación podría simular una pequeña transacción de prueba, "
            + "pero no se transferirá dinero alguno.</p>"
            + "<p>Su forma de pago predeterminada (su saldo PayPal, cuenta bancaria "
            + "asociada, tarjeta de débito o tarjeta de crédito, en ese orden) se utilizará "
            + "para pagar sus compras de PayPal. Tenga en cuenta que si su forma de pago predeterminada "
            + "no tiene suficientes fondos para cubrir la compra, su banco o el "
            + "proveedor de su tarjeta podrían cobrarle una comisión.</p>"
            + "<p>Para cancelar este acuerdo, inicie sesión en su cuenta PayPal y "
            + "vaya a <strong>Perfil</strong>, luego haga clic en <strong>Mi configuración</strong> y "
            + "<strong>Cambiar</strong> junto a «Iniciar sesión con PayPal».</p>");
            
        // The CN text has no placeholder and mentions a settings menu named differently from the
        // default text.
        countryMessages.put("FUTURE_PAYMENT_LEGAL_DETAILS|CN",
            "<h1><strong>Acuerdo de pago futuro</strong></h1>"
            + "<p>Para asegurarse de que se puedan hacer cargos en su cuenta PayPal en el futuro, "
            + "esta aplicación podría simular una pequeña transacción de prueba, "
            + "pero no se transferirá pago alguno.</p>"
            + "<p>Su forma de pago predeterminada se utilizará para pagar las compras "
            + "de PayPal.</p>"
            + "<p>Para cancelar este acuerdo, inicie sesión en su cuenta PayPal, "
            + "vaya a <strong>Perfil</strong> &gt; <strong>Configuración</strong> "
            + "&gt; <strong>Iniciar sesión con PayPal</strong> "
            + "y eliminar a este comercio de la lista.</p>");

        // HK brings back a single %s as the terms link, matching the default's one-argument shape.
        countryMessages.put("FUTURE_PAYMENT_LEGAL_DETAILS|HK",
            "<h1><strong>Autorización de pago futuro</strong></h1>"
            + "<p>Para asegurarse de que se puedan hacer cargos en su cuenta PayPal en el futuro, "
            + "esta aplicación podría simular una pequeña transacción de prueba, "
            + "pero no se transferirá pago alguno.</p>"
            + "<p>Su forma de pago predeterminada se utilizará para pagar las compras "
            + "de PayPal.</p>"
            + "<p>Para cancelar esta autorización, inicie sesión en su cuenta PayPal, "
            + "vaya a <strong>Perfil</strong> &gt; <strong>Configuración de mi cuenta</strong> "
            + "&gt; <strong>Iniciar sesión con PayPal</strong> "
            + "y eliminar a este comercio de la lista.</p>"
            + "<p>Consulte el artículo «Pagos con aprobación previa» de las <a href='%s'>Condiciones "
            + "de uso de PayPal</a> para obtener más información.</p>");

        // The SG text is character-for-character the same as HK, including its %s link. They are
        // separate entries, so keeping them identical means editing both.
        countryMessages.put("FUTURE_PAYMENT_LEGAL_DETAILS|SG",
            "<h1><strong>Autorización de pago futuro</strong></h1>"
            + "<p>Para asegurarse de que se puedan hacer cargos en su cuenta PayPal en el futuro, "
            + "esta aplicación podría simular una pequeña transacción de prueba, "
            + "pero no se transferirá pago alguno.</p>"
            + "<p>Su forma de pago predeterminada se utilizará para pagar las compras "
            + "de PayPal.</p>"
            + "<p>Para cancelar esta autorización, inicie sesión en su cuenta PayPal, "
            + "vaya a <strong>Perfil</strong> &gt; <strong>Configuración de mi cuenta</strong> "
            + "&gt; <strong>Iniciar sesión con PayPal</strong> "
            + "y eliminar a este comercio de la lista.</p>"
            + "<p>Consulte el artículo «Pagos con aprobación previa» de las <a href='%s'>Condiciones "
            + "de uso de PayPal</a> para obtener más información.</p>");

        // JP differs from HK and SG in its settings menu name and in citing two articles. Like
        // them, it takes one %s.
        countryMessages.put("FUTURE_PAYMENT_LEGAL_DETAILS|JP",
            "<h1><strong>Autorización de pago futuro</strong></h1>"
            + "<p>Para asegurarse de que se puedan hacer cargos en su cuenta PayPal en el futuro, "
            + "esta aplicación podría simular una pequeña transacción de prueba, "
            + "pero no se transferirá pago alguno.</p>"
            + "<p>Su forma de pago predeterminada se utilizará para pagar las compras "
            + "de PayPal.</p>"
            + "<p>Para cancelar esta autorización, inicie sesión en su cuenta PayPal, "
            + "vaya a <strong>Perfil</strong> &gt; <strong>Mi configuración</strong> "
            + "&gt; <strong>Iniciar sesión con PayPal</strong> "
            + "y eliminar a este comercio de la lista.</p>"
            + "<p>Consulte los artículos «Pagos autorizados» y «Pagos con aprobación previa» de las <a href='%s'>Condiciones "
            + "de uso de PayPal</a> para obtener más información.</p>");

        // The BR and MX entries have identical text and no placeholder.
        countryMessages.put("FUTURE_PAYMENT_LEGAL_DETAILS|BR",
            "<h1><strong>Acuerdo de pago futuro</strong></h1>"
            + "<p>Su origen de fondos predeterminado se utilizará para pagar pagos futuros "
            + "de PayPal realizados en este comecio.</p>"
            + "<p>Su saldo PayPal o tarjeta de débito o crédito principal se utilizarán "
            + "para pagar sus compras de PayPal.</p>"
            + "<p>Para cancelar este acuerdo, inicie sesión en su cuenta PayPal, "
            + "vaya a <strong>Perfil</strong> &gt; <strong>Mi configuración</strong> "
            + "&gt; <strong>Iniciar sesión con PayPal</strong> "
            + "y eliminar a este comercio de la lista.</p>");

        // For country MX this replaces the default FUTURE_PAYMENT_LEGAL_DETAILS, which has a %s
        // terms link. Any link argument a caller passes is therefore dropped from the result.
        countryMessages.put("FUTURE_PAYMENT_LEGAL_DETAILS|MX",
            "<h1><strong>Acuerdo de pago futuro</strong></h1>"
            + "<p>Su origen de fondos predeterminado se utilizará para pagar pagos futuros "
            + "de PayPal realizados en este comecio.</p>"
            + "<p>Su saldo PayPal o tarjeta de débito o crédito principal se utilizarán "
            + "para pagar sus compras de PayPal.</p>"
            + "<p>Para cancelar este acuerdo, inicie sesión en su cuenta PayPal, "
            + "vaya a <strong>Perfil</strong> &gt; <strong>Mi configuración</strong> "
            + "&gt; <strong>Iniciar sesión con PayPal</strong> "
            + "y eliminar a este comercio de la lista.</p>");

        // messages by error code
        errorMessages.put("INTERNAL_SERVICE_ERROR", "Error del sistema. Intente de nuevo más tarde.");
        // Service error codes follow, looked up verbatim by getErrorMessage.
        errorMessages.put("EXPIRED_CREDIT_CARD", "La tarjeta ha caducado");
        // The \n is stored as a real line break inside the text.
        errorMessages.put("EXPIRED_CREDIT_CARD_TOKEN", "Los datos de esta tarjeta ya no están registrados.\nEnvíelos nuevamente.");
        errorMessages.put("INVALID_ACCOUNT_NUMBER", "Ese número de cuenta no existe.");
        // INTERNAL_SERVICE_ERROR, INVALID_RESOURCE_ID, DUPLICATE_REQUEST_ID, DATA_RETRIEVAL and
        // REQUIRED_SCOPE_MISSING all map to one generic text, so the message alone cannot tell
        // them apart.
        errorMessages.put("INVALID_RESOURCE_ID", "Error del sistema. Intente de nuevo más tarde.");
        errorMessages.put("DUPLICATE_REQUEST_ID", "Error del sistema. Intente de nuevo más tarde.");
        errorMessages.put("TRANSACTION_LIMIT_EXCEEDED", "El importe supera el límite aceptable.");
        errorMessages.put("REFUND_EXCEEDED_TRANSACTION_AMOUNT", "El reembolso solicitado supera el importe de la transacción original.");
        errorMessages.put("REFUND_TIME_LIMIT_EXCEEDED", "Esta transacción es muy antigua para reembolsarse.");
        errorMessages.put("FULL_REFUND_NOT_ALLOWED_AFTER_PARTIAL_REFUND", "Esta transacción se ha reembolsado parcialmente.");
        errorMessages.put("TRANSACTION_ALREADY_REFUNDED", "Ya se reembolsó esta transacción.");
        // This shares its text with TRANSACTION_LIMIT_EXCEEDED.
        errorMessages.put("CAPTURE_AMOUNT_LIMIT_EXCEEDED", "El importe supera el límite aceptable.");
        errorMessages.put("AUTHORIZATION_ALREADY_COMPLETED", "Ya se realizó esta autorización.");
        errorMessages.put("CANNOT_REAUTH_CHILD_AUTHORIZATION", "Solo puede volver a aprobar la autorización original; no una nueva autorización.");
        errorMessages.put("CANNOT_REAUTH_INSIDE_HONOR_PERIOD", "No se permite la nueva autorización en el período de tramitación.");
        errorMessages.put("TOO_MANY_REAUTHORIZATIONS", "No se permiten nuevas autorizaciones para esta autorización.");
        errorMessages.put("PERMISSION_DENIED", "No hay permiso para la operación solicitada.");
        errorMessages.put("AUTHORIZATION_VOIDED", "La autorización se anuló.");
        errorMessages.put("AUTHORIZATION_ID_DOES_NOT_EXIST", "La Id. de la autorización solicitada no existe.");
        errorMessages.put("VALIDATION_ERROR", "La información de pago no es válida. Corríjala y envíela de nuevo.");
        errorMessages.put("CREDIT_CARD_REFUSED", "Tarjeta declinada.");
        errorMessages.put("CREDIT_CARD_CVV_CHECK_FAILED", "Los datos de la tarjeta no son válidos. Corríjala y envíela de nuevo.");
        errorMessages.put("PAYEE_ACCOUNT_RESTRICTED", "Este vendedor no puede recibir pagos por el momento.");
        errorMessages.put("PAYMENT_NOT_APPROVED_FOR_EXECUTION", "El pagador no ha aprobado el pago.");
        errorMessages.put("INVALID_PAYER_ID", "Error del sistema (la id. del pagador no es válida). Intente de nuevo más tarde.");
        // This repeats the PAYEE_ACCOUNT_RESTRICTED text, so both codes show the same message.
        errorMessages.put("PAYEE_ACCOUNT_LOCKED_OR_CLOSED", "Este vendedor no puede recibir pagos por el momento.");
        errorMessages.put("PAYMENT_APPROVAL_EXPIRED", "Caducó la aprobación del pago.");
        errorMessages.put("PAYMENT_EXPIRED", "El pago caducó.");
        errorMessages.put("DATA_RETRIEVAL", "Error del sistema. Intente de nuevo más tarde.");
        errorMessages.put("PAYEE_ACCOUNT_NO_CONFIRMED_EMAIL", "La cuenta del beneficiario no dispone de un correo electrónico confirmado.");
        errorMessages.put("PAYMENT_STATE_INVALID", "Esta solicitud no es válida debido al estado actual del pago.");
        errorMessages.put("TRANSACTION_REFUSED", "La transacción se declinó.");
        errorMessages.put("AMOUNT_MISMATCH", "El importe total de los artículos del carrito no coincide con el de la venta.");
        errorMessages.put("CURRENCY_NOT_ALLOWED", "Esta divisa no es compatible actualmente con PayPal.");
        errorMessages.put("CURRENCY_MISMATCH", "La divisa de la captura debe ser igual que la divisa de la autorización.");
        errorMessages.put("AUTHORIZATION_EXPIRED", "La autorización ha caducado.");
        errorMessages.put("INVALID_ARGUMENT", "La transacción se declinó debido a un argumento no válido");
        errorMessages.put("PAYER_ID_MISSING_FOR_CARD_TOKEN", "No puede acceder a la información de la tarjeta guardada.");
        // Both card-token codes map to the same text.
        errorMessages.put("CARD_TOKEN_PAYER_MISMATCH", "No puede acceder a la información de la tarjeta guardada.");
        errorMessages.put("AUTHORIZATION_CANNOT_BE_VOIDED", "La autorización está en un estado que no se puede anular.");
        errorMessages.put("REQUIRED_SCOPE_MISSING", "Error del sistema. Intente de nuevo más tarde.");
        errorMessages.put("UNAUTHORIZED_PAYMENT", "El comercio PayPal no acepta este tipo de pagos.");
        errorMessages.put("DCC_UNSUPPORTED_CURRENCY_CC_TYPE", "Divisa no compatible para el tipo de tarjeta.");
        errorMessages.put("DCC_CC_TYPE_NOT_SUPPORTED", "Tipo de tarjeta no compatible.");
        errorMessages.put("INSUFFICIENT_FUNDS", "El comprador no puede pagar - saldo insuficiente.");
        errorMessages.put("TRANSACTION_REFUSED_PAYEE_PREFERENCE", "Hay una preferencia de perfil definida para rechazar automáticamente todas las transacciones.");
        errorMessages.put("INVALID_FACILITATOR_CONFIGURATION", "Esta transacción no puede procesarse debido a una configuración no válida del facilitador.");
        errorMessages.put("AUTH_RC_RISK_FAILURE", "Declinado debido a riesgo.");
        // The two AUTH_RC codes for blocked or non-compliant clients share one short text, unlike
        // the risk failure above.
        errorMessages.put("AUTH_RC_OFAC_BLOCKED_IP", "Cliente no autorizado.");
        errorMessages.put("AUTH_RC_IP_COMPLIANCE_FAILURE", "Cliente no autorizado.");

        // OAuth error codes
        errorMessages.put("invalid_user", "Nombre de usuario o contraseña incorrectos. Intente de nuevo.");
        // Lower-case OAuth codes: invalid_request and unsupported_response_type share one text,
        // and unauthorized_client, access_denied and invalid_scope share another.
        errorMessages.put("invalid_request", "Ha habido un error.");
        errorMessages.put("unauthorized_client", "Solicitud no autorizada.");
        errorMessages.put("access_denied", "Solicitud no autorizada.");
        errorMessages.put("unsupported_response_type", "Ha habido un error.");
        errorMessages.put("invalid_scope", "Solicitud no autorizada.");
        // server_error and temporarily_unavailable reuse the generic system-error text that the
        // upper-case service codes above also use.
        errorMessages.put("server_error", "Error del sistema. Intente de nuevo más tarde.");
        errorMessages.put("temporarily_unavailable", "Error del sistema. Intente de nuevo más tarde.");
   }
}
