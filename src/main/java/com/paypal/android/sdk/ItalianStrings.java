/*
 * Supplies the Italian ("it") text for the SDK's user-facing strings through the StringResources
 * interface. The constructor fills three static maps: general messages keyed by MessageKey
 * constants, per-country overrides keyed by a "NAME|CC" string, and error texts keyed by error
 * code strings. getMessage first looks for a country override and otherwise falls back to the
 * general text, while getErrorMessage is a direct lookup. Because the maps are static but filled
 * only in the constructor, they stay empty until an instance has been built. Later instances put
 * the same pairs again, which leaves the contents unchanged.
 */
package com.paypal.android.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no per-instance state; every instance reads and writes the same three static maps, so any
 * instance returns the same text.
 */
public final class ItalianStrings implements StringResources {
	/**
	 * General texts keyed by the MessageKey enum constants themselves, not by their names;
	 * getMessage falls back to this map when no country override matches.
	 */
	private static Map messages = new HashMap();
	/**
	 * Country overrides keyed by a string made of a key name, a vertical bar and a country code,
	 * e.g. "FUTURE_PAYMENT_LEGAL_DETAILS|JP"; the only key names with entries are
	 * CONSENT_AGREEMENT_FUTURE_PAYMENTS and FUTURE_PAYMENT_LEGAL_DETAILS.
	 */
	private static Map countryMessages = new HashMap();
	/**
	 * Error texts keyed by raw error code strings; upper-case codes and lower-case OAuth codes
	 * share this one map, and lookup is case-sensitive, so "INVALID_USER" would not match
	 * "invalid_user".
	 */
	private static Map errorMessages = new HashMap();

	/**
	 * Language code for this bundle; it has no country part, because country variants are chosen
	 * per key inside getMessage.
	 */
	public final String getLocale() {
		return "it";
	}

	/**
	 * Returns null for any code not put in the constructor, including a null code, since HashMap
	 * allows a null key but none is stored here; callers need their own fallback text.
	 */
	public final String getErrorMessage(String errorName) {
		return (String) errorMessages.get(errorName);
	}

	/**
	 * Each put overwrites any earlier value for the same key, so building a second instance
	 * repeats the work without changing what the maps return.
	 */
	public ItalianStrings() {
		messages.put(MessageKey.AUTHENTICATING, "Autenticazione");
		messages.put(MessageKey.BACK_BUTTON, "Prec.");
		messages.put(MessageKey.CANCEL, "Annulla");
		messages.put(MessageKey.CHECKING_DEVICE, "Controllo dispositivo…");
		messages.put(MessageKey.CLEAR_CREDIT_CARD_INFO, "Rimuovi i dati della carta");
		messages.put(MessageKey.CONFIRM, "Conferma");
		messages.put(MessageKey.CONFIRM_CLEAR_CREDIT_CARD_INFO, "Rimuovere i dati della carta?");
		messages.put(MessageKey.CONFIRM_CHARGE_CREDIT_CARD, "Addebita importo sulla carta");
		messages.put(MessageKey.CONFIRM_LOG_OUT, "Vuoi uscire da PayPal?");
		messages.put(MessageKey.CONFIRM_SEND_PAYMENT, "Invia pagamento");
		messages.put(MessageKey.CONSENT_AGREEMENT_AGREE, "Accetta");
		// The single %s takes one argument when formatted with String.format; e.g. the value
		// "Shop" gives "Shop ti chiede di:".
		messages.put(MessageKey.CONSENT_AGREEMENT_INTRO, "%s ti chiede di:");
		// Uses positional placeholders: %1$s is the link target, while %2$s and %3$s each appear
		// once in the sentence, so the caller passes three arguments in that order even when the
		// second and third are the same value.
		messages.put(
				MessageKey.CONSENT_AGREEMENT_FUTURE_PAYMENTS,
				"<a href='%1$s'>Autorizzare l’addebito</a> degli acquisti futuri effettuati su %2$s e pagati con PayPal. Autorizzi PayPal a pagare "
						+ "tutti gli importi richiesti da %3$s.");
		messages.put(MessageKey.CONSENT_AGREEMENT_PROFILE, "Condividere i dati generali del tuo conto PayPal.");
		// The placeholders appear in the order 2, 3, 1 in the text, but String.format resolves
		// them by index: with the arguments ("A", "p", "t"), the first link points to "p", the
		// second to "t", and "A" ends the sentence.
		messages.put(MessageKey.CONSENT_AGREEMENT_MERCHANT_PRIVACY_POLICY,
				"Accettare l’<a href='%2$s'>Informativa sulla"
						+ " privacy</a> e le <a href='%3$s'>Condizioni d’uso</a> di %1$s.");
		messages.put(MessageKey.CONSENT_AGREEMENT_TITLE, "Consenso");
		messages.put(MessageKey.EMAIL, "Email");
		messages.put(MessageKey.ENVIRONMENT_MOCK_DATA, "Dati di esempio");
		messages.put(MessageKey.ENVIRONMENT_SANDBOX, "Sandbox");
		messages.put(MessageKey.EXPIRES_ON_DATE, "Scadenza");
		messages.put(MessageKey.FORGOT_PASSWORD, "Password dimenticata?");
		messages.put(MessageKey.FROM_ACCOUNT, "Da");
		// %1$s takes the first argument, so one value is enough for this text.
		messages.put(MessageKey.FUTURE_PAYMENT_METHOD_QUESTION,
				"Come vuoi pagare i prossimi acquisti su %1$s?");
		// HTML body with a single %s used as a link target; the &gt; entities render as ">"
		// separators once the markup is shown as HTML.
		messages.put(
				MessageKey.FUTURE_PAYMENT_LEGAL_DETAILS,
				"<h1><strong>Contratto per Pagamenti futuri</strong></h1>"
						+ "<p>Gli importi dei pagamenti automatici effettuati con PayPal da questa app verranno prelevati "
						+ "dal tuo metodo di pagamento predefinito. </p>"
						+ "<p>Per annullare l’autorizzazione, accedi al tuo conto PayPal, seleziona <strong>Profilo</strong> &gt; "
						+ "<strong>Impostazioni</strong> &gt; <strong>Accedi con email e password PayPal</strong>, quindi "
						+ "rimuovi questo commerciante dall’elenco.</p>" + "<p>Si applica la sezione Pagamenti automatici "
						+ "delle <a href='%s'>Condizioni d’uso PayPal</a>.</p>"
						+ "<p>Per verificare la possibilità di addebitare i pagamenti automatici sul tuo conto PayPal, "
						+ "questa app potrebbe simulare una transazione di prova, senza un reale trasferimento di "
						+ "denaro.</p>");
		messages.put(MessageKey.INTERNAL_ERROR, "Errore interno");
		// Two positional link targets: %1$s fills the first link and %2$s fills the second, so the
		// argument order follows the indices.
		messages.put(
				MessageKey.JAPANESE_COMPLIANCE_AGREEMENT,
				"<p>Cliccando il pulsante di seguito, accetto le <a href='%1$s'>Condizioni d’uso PayPal</a> "
						+ "e dichiaro di rispettare le leggi e normative del Giappone, tra cui le sanzioni previste "
						+ "per i pagamenti alla Corea del Nord e all’Iran in base al <a href='%2$s'>"
						+ "Foreign Exchange and Foreign Trade Act</a> (Legge sugli scambi e sul commercio estero), "
						+ "per completare la transazione.</p>");
		messages.put(MessageKey.LOG_IN, "Accedi");
		messages.put(MessageKey.LOG_IN_TO_PAYPAL, "Accedi con email e password PayPal");
		// LOG_OUT_BUTTON and LOG_OUT are separate keys that map to the same word, so changing one
		// text leaves the other unchanged.
		messages.put(MessageKey.LOG_OUT_BUTTON, "Esci");
		messages.put(MessageKey.LOG_OUT, "Esci");
		messages.put(MessageKey.OK, "Ok");
		messages.put(MessageKey.PASSWORD, "Password");
		messages.put(MessageKey.PAY_WITH, "Paga con");
		messages.put(MessageKey.PAY_WITH_CARD, "Paga con una carta");
		messages.put(MessageKey.PHONE, "Telefono");
		messages.put(MessageKey.PIN, "PIN");
		messages.put(MessageKey.PRIVACY,
				"PayPal protegge la tua <a href='%s'>privacy</a> e i tuoi dati finanziari.");
		messages.put(MessageKey.PROCESSING, "Elaborazione in corso");
		messages.put(MessageKey.REMEMBER_CARD, "Ricorda dati carta");
		messages.put(MessageKey.SERVER_PROBLEM,
				"Si è verificato un problema con i nostri server. Riprova.");
		messages.put(MessageKey.SESSION_EXPIRED_MESSAGE, "Ripeti l’accesso a PayPal.");
		messages.put(MessageKey.SESSION_EXPIRED_TITLE, "Sessione scaduta");
		messages.put(MessageKey.STAY_LOGGED_IN, "Rimani collegato");
		// %s takes a single value; e.g. "500" gives "Errore di sistema (500). Riprova più tardi."
		messages.put(MessageKey.SYSTEM_ERROR_WITH_CODE, "Errore di sistema (%s). Riprova più tardi.");
		messages.put(MessageKey.TRY_AGAIN, "Riprova");
		messages.put(MessageKey.UNAUTHORIZED_DEVICE_MESSAGE, "Pagamenti da questo dispositivo non consentiti.");
		messages.put(MessageKey.UNAUTHORIZED_DEVICE_TITLE, "Dispositivo non autorizzato");
		messages.put(MessageKey.UNAUTHORIZED_MERCHANT_MESSAGE,
				"I pagamenti a questo venditore non sono consentiti (clientId non valido).");
		messages.put(MessageKey.UNAUTHORIZED_MERCHANT_TITLE, "Sito non valido");
		messages.put(MessageKey.YOUR_ORDER, "Il tuo ordine");
		messages.put(MessageKey.CLEAR_CC_ALERT_TITLE, "Rimuovere la carta?");
		messages.put(MessageKey.CONSENT_FAILED_ALERT_TITLE, "Consenso non riuscito");
		messages.put(MessageKey.CONNECTION_FAILED_TITLE, "Connessione non riuscita");
		messages.put(MessageKey.LOGIN_FAILED_ALERT_TITLE, "Accesso non riuscito");
		messages.put(MessageKey.LOGIN_WITH_EMAIL, "Accedi con la password");
		messages.put(MessageKey.LOGIN_WITH_PHONE, "Accedi con il PIN");
		messages.put(MessageKey.ONE_MOMENT, "Attendi…");
		messages.put(MessageKey.PAY_FAILED_ALERT_TITLE, "Pagamento non riuscito");
		messages.put(MessageKey.SCAN_CARD_ICON_DESCRIPTION, "Scansione");
		messages.put(MessageKey.VIA_LABEL, "tramite");

		// country-specific overrides
		countryMessages.put("CONSENT_AGREEMENT_FUTURE_PAYMENTS" + "|" + "US",
				"Autorizza i pagamenti automatici dal tuo <a href='%1$s'>conto PayPal</a>.");
		// An override replaces the whole general text for its key. The AU and CN versions keep the
		// three placeholders of the general CONSENT_AGREEMENT_FUTURE_PAYMENTS text, while the US
		// one above uses only %1$s, and String.format ignores the extra arguments there.
		countryMessages.put(
				"CONSENT_AGREEMENT_FUTURE_PAYMENTS" + "|" + "AU",
				"<p><a href='%1$s'>Autorizzare l’addebito</a> degli acquisti futuri effettuati su %2$s e "
						+ "pagati con PayPal. Autorizzi PayPal a pagare tutti gli importi richiesti da %3$s.</p>"
						+ "<p>Vedi <a href='https://www.paypal.com/webapps/mpp/ua/recurringpymts-full'>Pagamenti automatici e "
						+ "Contratto di addebito automatico PayPal</a> per maggiori informazioni.</p>");
		countryMessages.put(
				"CONSENT_AGREEMENT_FUTURE_PAYMENTS" + "|" + "CN",
				"<p><a href='%1$s'>Autorizzare l’addebito</a> degli acquisti futuri effettuati su %2$s e "
						+ "pagati con PayPal. Autorizzi PayPal a pagare tutti gli importi richiesti da %3$s."
						+ "</p><p>Vedi <a href='https://cms.paypal.com/c2/cgi-bin/?cmd=_render-content&content_ID"
						+ "=ua/UserAgreement_full'>Pagamenti automatici e Contratto di addebito automatico PayPal"
						+ "</a> per maggiori informazioni.</p>");
		// FUTURE_PAYMENT_LEGAL_DETAILS overrides differ in their placeholders. US, AU, CN, BR and
		// MX contain none, while HK, SG and JP contain one %s, as the general text does. A caller
		// passing one link argument therefore works for all of them, because String.format ignores
		// unused arguments.
		countryMessages.put(
				"FUTURE_PAYMENT_LEGAL_DETAILS" + "|" + "US",
				"<h1><strong>Contratto per Pagamenti futuri</strong></h1>"
						+ "<p>Il tuo saldo PayPal verrà usato come prima opzione per pagare i tuoi acquisti. Se "
						+ "non è sufficiente, verranno usati (nell’ordine): il conto bancario, PayPal Credit, la "
						+ "carta di debito (bancomat), la carta di credito, gli eCheck.</p><p>Per annullare "
						+ "l’autorizzazione, visita il sito www.paypal.it e clicca <strong>Profilo</strong> &gt; "
						+ "<strong>Impostazioni</strong> &gt; <strong>Accedi con email e password PayPal</strong> e rimuovi "
						+ "questo commerciante dall’elenco.</p><p>Potrebbe essere richiesta l’autorizzazione di un "
						+ "piccolo pagamento per verificare la possibilità di addebitare i pagamenti automatici sul "
						+ "tuo conto PayPal. L’autorizzazione verrà annullata e non ti verrà addebitato alcun "
						+ "importo.</p>");
		countryMessages.put(
				"FUTURE_PAYMENT_LEGAL_DETAILS" + "|" + "AU",
				"<h1><strong>Contratto per Pagamenti futuri</strong></h1>"
						+ "<p>Per verificare la possibilità di addebitare i pagamenti automatici sul tuo conto PayPal, "
						+ "questa app potrebbe simulare una transazione di prova, senza un reale trasferimento di "
						+ "denaro.</p><p>Il tuo metodo di pagamento predefinito (il saldo PayPal, il conto "
						+ "bancario, la carta di credito o di debito, in quest’ordine) verrà usato per pagare gli "
						+ "acquisti con PayPal. Se sul tuo metodo di pagamento preferito non è presente denaro "
						+ "sufficiente per l’acquisto, la banca o la società emittente della carta potrebbe "
						+ "addebitarti una tariffa.</p><p>Per annullare l’autorizzazione, accedi al tuo conto "
						+ "PayPal, seleziona <strong>Profilo</strong>, quindi clicca <strong>Impostazioni</strong> "
						+ "e <strong>Modifica</strong> accanto ad “Accedi con email e password PayPal”.</p>");
		countryMessages.put(
				"FUTURE_PAYMENT_LEGAL_DETAILS" + "|" + "CN",
				"<h1><strong>Contratto per Pagamenti futuri</strong></h1>"
						+ "<p>Per verificare la possibilità di addebitare i pagamenti automatici sul tuo conto PayPal, "
						+ "questa app potrebbe simulare una transazione di prova, senza un reale trasferimento di "
						+ "denaro.</p><p>Il tuo metodo di pagamento predefinito verrà usato per pagare gli "
						+ "acquisti con PayPal.</p><p>Per annullare l’autorizzazione, accedi al tuo conto PayPal, "
						+ "seleziona <strong>Profilo</strong> &gt; <strong>Impostazioni</strong> &gt; "
						+ "<strong>Accedi con email e password PayPal</strong>, quindi rimuovi questo commerciante "
						+ "dall’elenco.</p>");
		countryMessages.put(
				"FUTURE_PAYMENT_LEGAL_DETAILS" + "|" + "HK",
				"<h1><strong>Autorizzazione Pagamenti automatici</strong></h1>"
						+ "<p>Per verificare la possibilità di addebitare i pagamenti automatici sul tuo conto PayPal, "
						+ "questa app potrebbe simulare una transazione di prova, senza un reale trasferimento di "
						+ "denaro.</p><p>Il tuo metodo di pagamento predefinito verrà usato per pagare gli acquisti "
						+ "con PayPal.</p><p>Per annullare l’autorizzazione, accedi al tuo conto PayPal, seleziona "
						+ "<strong>Profilo</strong> &gt; <strong>Impostazioni</strong> &gt; <strong>Accedi con email e "
						+ "password PayPal"
						+ "</strong>, quindi rimuovi questo commerciante dall’elenco.</p>"
						+ "<p>Vedi la sezione “Pagamenti automatici” delle <a href='%s'>Condizioni d’uso PayPal"
						+ "</a> per maggiori informazioni.</p>");
		countryMessages.put(
				"FUTURE_PAYMENT_LEGAL_DETAILS" + "|" + "SG",
				"<h1><strong>Autorizzazione Pagamenti automatici</strong></h1>"
						+ "<p>Per verificare la possibilità di addebitare i pagamenti automatici sul tuo conto PayPal, "
						+ "questa app potrebbe simulare una transazione di prova, senza un reale trasferimento di "
						+ "denaro.</p><p>Il tuo metodo di pagamento predefinito verrà usato per pagare gli acquisti "
						+ "con PayPal.</p><p>Per annullare l’autorizzazione, accedi al tuo conto PayPal, seleziona "
						+ "<strong>Profilo</strong> &gt; <strong>Impostazioni</strong> &gt; <strong>Accedi con email e "
						+ "password PayPal"
						+ "</strong>, quindi rimuovi questo commerciante dall’elenco.</p><p>Vedi la sezione “Pagamenti "
						+ "automatici” delle <a href='%s'>Condizioni d’uso PayPal</a> per maggiori informazioni.</p>");
		countryMessages.put(
				"FUTURE_PAYMENT_LEGAL_DETAILS" + "|" + "JP",
				"<h1><strong>Autorizzazione per Pagamenti futuri</strong></h1>"
						+ "<p>Per verificare la possibilità di addebitare i pagamenti automatici sul tuo conto PayPal, "
						+ "questa app potrebbe simulare una transazione di prova, senza un reale trasferimento di "
						+ "denaro.</p><p>Il tuo metodo di pagamento predefinito verrà usato per pagare gli acquisti "
						+ "con PayPal.</p><p>Per annullare l’autorizzazione, accedi al tuo conto PayPal, "
						+ "seleziona <strong>Profilo</strong> &gt; <strong>Impostazioni</strong> &gt; "
						+ "<strong>Accedi con email e password PayPal"
						+ "</strong>, quindi rimuovi questo commerciante dall’elenco.</p>"
						+ "<p>Vedi le sezioni “Pagamenti autorizzati” e “Pagamenti automatici” delle <a href='%s'>"
						+ "Condizioni d’uso PayPal</a> per maggiori informazioni.</p>");
		// The BR and MX texts are identical but need separate entries, because the lookup key
		// includes the exact country code and there is no shared fallback between countries.
		countryMessages.put(
				"FUTURE_PAYMENT_LEGAL_DETAILS" + "|" + "BR",
				"<h1><strong>Contratto per Pagamenti futuri</strong></h1>"
						+ "<p>Per verificare la possibilità di addebitare i pagamenti automatici sul tuo conto PayPal, "
						+ "questa app potrebbe simulare una transazione di prova, senza un reale trasferimento di "
						+ "denaro.</p><p>Per pagare gli acquisti con PayPal verrà usato il tuo saldo PayPal o "
						+ "la tua carta di credito o di debito (bancomat) principale.</p><p>Per annullare "
						+ "l’autorizzazione, accedi al tuo conto PayPal, seleziona <strong>Profilo</strong> &gt; "
						+ "<strong>Impostazioni</strong> &gt; <strong>Accedi con email e password PayPal"
						+ "</strong>, quindi rimuovi questo commerciante dall’elenco.</p>");
		countryMessages.put(
				"FUTURE_PAYMENT_LEGAL_DETAILS" + "|" + "MX",
				"<h1><strong>Contratto per Pagamenti futuri</strong></h1>"
						+ "<p>Per verificare la possibilità di addebitare i pagamenti automatici sul tuo conto PayPal, "
						+ "questa app potrebbe simulare una transazione di prova, senza un reale trasferimento di "
						+ "denaro.</p><p>Per pagare gli acquisti con PayPal verrà usato il tuo saldo PayPal o "
						+ "la tua carta di credito o di debito (bancomat) principale.</p><p>Per annullare "
						+ "l’autorizzazione, accedi al tuo conto PayPal, seleziona <strong>Profilo</strong> &gt; "
						+ "<strong>Impostazioni</strong> &gt; <strong>Accedi con email e password PayPal"
						+ "</strong>, quindi rimuovi questo commerciante dall’elenco.</p>");

		// Several distinct codes here map to the same generic system-error sentence, so the user
		// sees one message for different server conditions, and only the code itself tells them
		// apart.
		errorMessages.put("INTERNAL_SERVICE_ERROR", "Errore di sistema. Riprova più tardi.");
		errorMessages.put("EXPIRED_CREDIT_CARD", "La carta è scaduta");
		// The embedded \n splits this text onto two lines wherever it is shown.
		errorMessages.put("EXPIRED_CREDIT_CARD_TOKEN",
				"I dati di questa carta non sono più in archivio.\nInoltrali di nuovo.");
		errorMessages.put("INVALID_ACCOUNT_NUMBER", "Il numero di conto non esiste.");
		errorMessages.put("INVALID_RESOURCE_ID", "Errore di sistema. Riprova più tardi.");
		errorMessages.put("DUPLICATE_REQUEST_ID", "Errore di sistema. Riprova più tardi.");
		errorMessages.put("TRANSACTION_LIMIT_EXCEEDED", "L’importo supera il limite consentito.");
		errorMessages.put("REFUND_EXCEEDED_TRANSACTION_AMOUNT",
				"Il rimborso richiesto supera l’importo della transazione originale.");
		errorMessages.put("REFUND_TIME_LIMIT_EXCEEDED",
				"Questa transazione è troppo datata per essere rimborsata.");
		errorMessages.put("FULL_REFUND_NOT_ALLOWED_AFTER_PARTIAL_REFUND",
				"La transazione è stata già rimborsata parzialmente.");
		errorMessages.put("TRANSACTION_ALREADY_REFUNDED", "La transazione è stata già rimborsata.");
		errorMessages.put("CAPTURE_AMOUNT_LIMIT_EXCEEDED", "L’importo supera il limite consentito.");
		errorMessages.put("AUTHORIZATION_ALREADY_COMPLETED",
				"L’autorizzazione è già stata completata.");
		errorMessages.put("CANNOT_REAUTH_CHILD_AUTHORIZATION",
				"È possibile riautorizzare solo le autorizzazioni originali.");
		errorMessages.put("CANNOT_REAUTH_INSIDE_HONOR_PERIOD",
				"La riautorizzazione non è consentita nel periodo di validità.");
		errorMessages.put("TOO_MANY_REAUTHORIZATIONS",
				"Per questa autorizzazione non sono più consentite riautorizzazioni.");
		errorMessages.put("PERMISSION_DENIED", "L’operazione richiesta non è autorizzata.");
		errorMessages.put("AUTHORIZATION_VOIDED", "L’autorizzazione è stata annullata.");
		errorMessages.put("AUTHORIZATION_ID_DOES_NOT_EXIST",
				"L’ID autorizzazione richiesto non esiste.");
		errorMessages.put("VALIDATION_ERROR",
				"I dati di pagamento non sono validi. Correggi i tuoi dati e riprova.");
		errorMessages.put("CREDIT_CARD_REFUSED", "Carta rifiutata.");
		errorMessages.put("CREDIT_CARD_CVV_CHECK_FAILED",
				"I dati della carta non sono validi. Correggi i tuoi dati e riprova.");
		errorMessages.put("PAYEE_ACCOUNT_RESTRICTED",
				"Questo venditore non può ricevere pagamenti al momento.");
		errorMessages.put("PAYMENT_NOT_APPROVED_FOR_EXECUTION",
				"L’acquirente non ha approvato il pagamento.");
		errorMessages.put("INVALID_PAYER_ID",
				"Errore di sistema (ID acquirente non valido). Riprova più tardi.");
		errorMessages.put("PAYEE_ACCOUNT_LOCKED_OR_CLOSED",
				"Questo venditore non può ricevere pagamenti al momento.");
		errorMessages.put("PAYMENT_APPROVAL_EXPIRED", "L’approvazione del pagamento è scaduta.");
		errorMessages.put("PAYMENT_EXPIRED", "Il pagamento è scaduto.");
		errorMessages.put("DATA_RETRIEVAL", "Errore di sistema. Riprova più tardi.");
		errorMessages.put("PAYEE_ACCOUNT_NO_CONFIRMED_EMAIL",
				"Il conto di beneficiario non ha un’email confermata.");
		errorMessages.put("PAYMENT_STATE_INVALID", "Richiesta non valida nella provincia di pagamento.");
		errorMessages.put("TRANSACTION_REFUSED", "La transazione è stata rifiutata.");
		errorMessages.put("AMOUNT_MISMATCH", "Il totale del carrello non corrisponde all’importo delle vendite.");
		errorMessages.put("CURRENCY_NOT_ALLOWED", "Valuta non supportata da PayPal.");
		errorMessages.put("CURRENCY_MISMATCH",
				"La valuta di riscossione deve essere uguale a quella di autorizzazione.");
		errorMessages.put("AUTHORIZATION_EXPIRED", "L’autorizzazione è scaduta.");
		errorMessages.put("INVALID_ARGUMENT", "Transazione rifiutata per problemi tecnici");
		errorMessages.put("PAYER_ID_MISSING_FOR_CARD_TOKEN",
				"Impossibile accedere ai dati della carta in archivio.");
		errorMessages.put("CARD_TOKEN_PAYER_MISMATCH",
				"Impossibile accedere ai dati della carta in archivio.");
		errorMessages.put("AUTHORIZATION_CANNOT_BE_VOIDED",
				"L’autorizzazione è in una provincia che non può essere annullata.");
		errorMessages.put("REQUIRED_SCOPE_MISSING", "Errore di sistema. Riprova più tardi.");
		errorMessages.put("UNAUTHORIZED_PAYMENT", "Il commerciante non accetta pagamenti di questo tipo.");
		errorMessages.put("DCC_UNSUPPORTED_CURRENCY_CC_TYPE", "Valuta non supportata per il tipo di carta.");
		errorMessages.put("DCC_CC_TYPE_NOT_SUPPORTED", "Tipo di carta non supportato.");
		errorMessages.put("INSUFFICIENT_FUNDS", "L’acquirente non può pagare per denaro insufficiente.");
		errorMessages.put("TRANSACTION_REFUSED_PAYEE_PREFERENCE",
				"Le preferenze del commerciante sono impostate per rifiutare automaticamente determinate transazioni.");
		errorMessages.put("INVALID_FACILITATOR_CONFIGURATION",
				"Impossibile elaborare la transazione per configurazione non valida.");

		// risk
		errorMessages.put("AUTH_RC_RISK_FAILURE", "Rifiutata per motivi di rischio.");
		// These two risk codes share one text; a code that is not listed gets null from
		// getErrorMessage, not one of these texts.
		errorMessages.put("AUTH_RC_OFAC_BLOCKED_IP", "Client non autorizzato.");
		errorMessages.put("AUTH_RC_IP_COMPLIANCE_FAILURE", "Client non autorizzato.");

		// oauth errors
		errorMessages.put("invalid_user", "Email o password non corretta. Riprova.");
		// Lower-case codes in the form used by OAuth 2.0 error responses; they are stored
		// alongside the upper-case codes and looked up by their exact string.
		errorMessages.put("invalid_request", "Si è verificato un errore.");
		errorMessages.put("unauthorized_client", "Richiesta non autorizzata.");
		errorMessages.put("access_denied", "Richiesta non autorizzata.");
		errorMessages.put("unsupported_response_type", "Si è verificato un errore.");
		errorMessages.put("invalid_scope", "Richiesta non autorizzata.");
		errorMessages.put("server_error", "Errore di sistema. Riprova più tardi.");
		errorMessages.put("temporarily_unavailable", "Errore di sistema. Riprova più tardi.");
	}

	/**
	 * Builds the override key from key.toString(), a "|" and the country code, so overrides match
	 * only when toString gives the constant's name, as the default enum toString does. E.g.
	 * (FUTURE_PAYMENT_LEGAL_DETAILS, "JP") returns the JP entry, while
	 * (FUTURE_PAYMENT_LEGAL_DETAILS, "IT") finds no override and returns the general text.
	 */
	public final String getMessage(Enum messageKey, String countryCode) {
		// The cast throws ClassCastException if a constant of another enum type is passed, and a
		// null key makes the toString call below throw NullPointerException.
		MessageKey key = (MessageKey) messageKey;
		// A null countryCode turns into the text "null" through string concatenation, which
		// matches no override, so the general text is used. Country codes must be upper case to
		// match the stored entries.
		String fullKey = key.toString() + "|" + countryCode;
		if (countryMessages.containsKey(fullKey)) {
			return (String) countryMessages.get(fullKey);
		} else {
			// Returns null when the key has no general text either.
			return (String) messages.get(key);
		}
	}
}
