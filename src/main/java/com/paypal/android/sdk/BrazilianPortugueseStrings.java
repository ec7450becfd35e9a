/*
 * Supplies Brazilian Portuguese text for the SDK's user interface and for error codes returned by
 * servers, all held in three static lookup tables. The constructor fills the tables. getMessage
 * first tries a per-country override and then falls back to the general text. getErrorMessage maps
 * a raw error code string to a sentence. Many entries are HTML fragments or carry Formatter-style
 * placeholders such as %s and %2$s, so the caller must render the markup and supply the arguments.
 */
package com.paypal.android.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Declared final with final methods, so the lookup rules below cannot be altered by a subclass. No
 * instance fields exist: every instance reads the same three static maps.
 */
public final class BrazilianPortugueseStrings implements StringResources {
	/**
	 * Keyed by the MessageKey enum constants themselves, not by their names. The maps are raw
	 * types, so every read needs the String cast seen in the getters.
	 */
	private static Map baseStrings = new HashMap();
	/**
	 * Keyed by composite strings, unlike baseStrings. A lookup hits only when the text before the
	 * bar matches what MessageKey.toString() yields and the country code matches exactly,
	 * including its case.
	 */
	private static Map countryStrings = new HashMap();
	/**
	 * Keyed by the error code string exactly as given. Upper-case codes and lower-case codes are
	 * separate keys, and there is no case folding.
	 */
	private static Map errorStrings = new HashMap();

	
	/**
	 * The cast makes any enum other than MessageKey fail with ClassCastException, and a null key
	 * fails on toString(). The result may still contain placeholders and HTML, and it is null when
	 * neither map has the key.
	 */
	public final String getMessage(Enum key, String countryCode) {
		MessageKey messageKey = (MessageKey) key;
		// For example, FUTURE_PAYMENT_LEGAL_DETAILS with "BR" becomes
		// "FUTURE_PAYMENT_LEGAL_DETAILS|BR", which is found below. The same key with "FR", or with
		// a null code (giving "...|null"), finds nothing and falls through to the base text.
		String fullKey = messageKey.toString() + "|" + countryCode;

		// The override must be checked first so a country-specific wording wins over the general
		// one. Keys that have no override, such as CANCEL, always miss here.
		if (countryStrings.containsKey(fullKey)) {
			return (String) countryStrings.get(fullKey);
		}
		// A key that was never put into baseStrings returns null here rather than throwing, so
		// callers see null for untranslated keys.
		return (String) baseStrings.get(messageKey);
	}
	/**
	 * Written in the language_country form with an underscore, which is the form
	 * java.util.Locale.toString() produces for Brazilian Portuguese.
	 */
	public final String getLocale() {
		return "pt_BR";
	}

	/**
	 * This is a single exact lookup. An unknown code returns null, and so does a null code,
	 * because HashMap accepts null as a key.
	 */
	public final String getErrorMessage(String errorCode) {
		return (String) errorStrings.get(errorCode);
	}

	/**
	 * Every construction puts the same pairs into the shared static maps again. Each put replaces
	 * an equal value, so the map sizes stay the same. Until the first instance is built, the maps
	 * are empty.
	 */
	public BrazilianPortugueseStrings() {
		baseStrings.put(MessageKey.AUTHENTICATING, "Autenticando");
		baseStrings.put(MessageKey.BACK_BUTTON, "Voltar");
		baseStrings.put(MessageKey.CANCEL, "Cancelar");
		baseStrings.put(MessageKey.CHECKING_DEVICE, "Verificando dispositivo…");
		baseStrings.put(MessageKey.CLEAR_CREDIT_CARD_INFO, "Apagar informações do cartão");
		baseStrings.put(MessageKey.CONFIRM, "Confirmar");
		baseStrings.put(MessageKey.CONFIRM_CLEAR_CREDIT_CARD_INFO, "Deseja mesmo apagar as informações do seu cartão?");
		baseStrings.put(MessageKey.CONFIRM_CHARGE_CREDIT_CARD, "Cobrar cartão");
		baseStrings.put(MessageKey.CONFIRM_LOG_OUT, "Tem certeza de que deseja sair do PayPal?");
		baseStrings.put(MessageKey.CONFIRM_SEND_PAYMENT, "Enviar pagamento");
		baseStrings.put(MessageKey.CONSENT_AGREEMENT_AGREE, "Concordo");
		// One %s slot; the caller fills it with the text that goes before "pede que você".
		baseStrings.put(MessageKey.CONSENT_AGREEMENT_INTRO, "%s pede que você:");
		// Three positional arguments: %1$s goes into the link target, and %2$s and %3$s are each
		// used once in the sentence.
		baseStrings.put(MessageKey.CONSENT_AGREEMENT_FUTURE_PAYMENTS, "<a href='%1$s'>Autorize cobranças</a> para compras futuras de %2$s pagas com PayPal. Você instrui o PayPal a pagar todos os valores solicitados por %3$s.");
		baseStrings.put(MessageKey.CONSENT_AGREEMENT_PROFILE, "Compartilhe informações básicas da conta.");
		// Positional indices let the sentence use its arguments out of order. The caller still
		// passes them as (name, privacy link, agreement link), and %2$s and %3$s land in the two
		// hrefs even though %1$s appears last.
		baseStrings.put(MessageKey.CONSENT_AGREEMENT_MERCHANT_PRIVACY_POLICY, "Concorde com a <a href='%2$s'>Política de Privacidade</a> e o <a href='%3$s'>Contrato do Usuário</a> do parceiro %1$s.");
		baseStrings.put(MessageKey.CONSENT_AGREEMENT_TITLE, "Permissão");
		baseStrings.put(MessageKey.EMAIL, "E-mail");
		baseStrings.put(MessageKey.ENVIRONMENT_MOCK_DATA, "Dados simulados");
		baseStrings.put(MessageKey.ENVIRONMENT_SANDBOX, "Sandbox");
		baseStrings.put(MessageKey.EXPIRES_ON_DATE, "Vencimento");
		baseStrings.put(MessageKey.FORGOT_PASSWORD, "Esqueceu a senha?");
		baseStrings.put(MessageKey.FROM_ACCOUNT, "De");
		baseStrings.put(MessageKey.FUTURE_PAYMENT_METHOD_QUESTION, "Como gostaria de pagar %1$s nas próximas compras?");
		// Contains HTML markup and entities such as &gt;, so it has to be shown as HTML and not as
		// plain text.
		baseStrings.put(MessageKey.FUTURE_PAYMENT_LEGAL_DETAILS, "<h1><strong>Contrato de Pagamentos Futuros</strong></h1><p>O meio de pagamento padrão será usado para pagar as compras futuras com PayPal feitas neste vendedor.</p><p>Para cancelar este contrato, acesse sua conta do PayPal, vá para <strong>Perfil</strong> &gt; <strong>Minhas configurações</strong> &gt; <strong>Acesso com o PayPal</strong> e remova esse vendedor da lista.</p><p>A seção Pagamentos Recorrentes do <a href='%s'>Contrato do Usuário do PayPal</a> será aplicada.</p><p>Para confirmar se é possível enviar e receber pagamentos com sua conta do PayPal, este aplicativo poderá simular uma transação de teste de baixo valor, mas sem transferência de recursos.</p>");
		baseStrings.put(MessageKey.INTERNAL_ERROR, "Erro interno");
		// Two link targets, filled from the first and second arguments in that order.
		baseStrings.put(MessageKey.JAPANESE_COMPLIANCE_AGREEMENT, "<p>Ao clicar no botão a seguir, eu concordo com os termos do <a href='%1$s'>Contrato do Usuário do PayPal</a> e declaro estar em conformidade com as leis e as normas japonesas, inclusive as sanções contra pagamentos à Coreia do Norte e ao Irã definidas na lei de câmbio internacional e comércio exterior (<a href='%2$s'>Foreign Exchange and Foreign Trade Act</a>), para concluir a transação.</p>");
		baseStrings.put(MessageKey.LOG_IN, "Acessar conta");
		baseStrings.put(MessageKey.LOG_IN_TO_PAYPAL, "Acesso com PayPal");
        // LOG_OUT_BUTTON and LOG_OUT are separate keys that happen to share the same text, so
        // changing one does not change the other.
        baseStrings.put(MessageKey.LOG_OUT_BUTTON, "Sair");
        baseStrings.put(MessageKey.LOG_OUT, "Sair");
		baseStrings.put(MessageKey.OK, "OK");
		baseStrings.put(MessageKey.PASSWORD, "Senha");
        baseStrings.put(MessageKey.PAY_WITH, "Pagar com");
        baseStrings.put(MessageKey.PAY_WITH_CARD, "Pagar com cartão");
        baseStrings.put(MessageKey.PHONE, "Telefone");
		baseStrings.put(MessageKey.PIN, "Senha de cel.");
		// A single %s becomes the href of the privacy link.
		baseStrings.put(MessageKey.PRIVACY, "O PayPal protege sua <a href='%s'>privacidade</a> e suas informações financeiras.");
		baseStrings.put(MessageKey.PROCESSING, "Processando");
		baseStrings.put(MessageKey.REMEMBER_CARD, "Lembrar cartão");
		baseStrings.put(MessageKey.SERVER_PROBLEM, "Problema na comunicação com os servidores do PayPal. Tente novamente.");
		baseStrings.put(MessageKey.SESSION_EXPIRED_MESSAGE, "Acesse sua conta do PayPal novamente.");
		baseStrings.put(MessageKey.SESSION_EXPIRED_TITLE, "Sessão expirada");
		baseStrings.put(MessageKey.STAY_LOGGED_IN, "Permanecer conectado");
		// The %s receives the error code, so a code such as 500 shows as "Erro do sistema (500)".
		baseStrings.put(MessageKey.SYSTEM_ERROR_WITH_CODE, "Erro do sistema (%s). Tente novamente mais tarde.");
		baseStrings.put(MessageKey.TRY_AGAIN, "Tente novamente");
		baseStrings.put(MessageKey.UNAUTHORIZED_DEVICE_MESSAGE, "Pagamentos não permitidos com este dispositivo.");
		baseStrings.put(MessageKey.UNAUTHORIZED_DEVICE_TITLE, "Dispositivo não autorizado");
		baseStrings.put(MessageKey.UNAUTHORIZED_MERCHANT_MESSAGE, "Não é permitido enviar pagamentos a este vendedor (ID de cliente inválido).");
		baseStrings.put(MessageKey.UNAUTHORIZED_MERCHANT_TITLE, "Vendedor inválido");
        baseStrings.put(MessageKey.YOUR_ORDER, "Seu pedido");

        baseStrings.put(MessageKey.CLEAR_CC_ALERT_TITLE, "Apagar cartão?");
        baseStrings.put(MessageKey.CONSENT_FAILED_ALERT_TITLE, "Falha de permissão");
        baseStrings.put(MessageKey.CONNECTION_FAILED_TITLE, "Falha de conexão");
        baseStrings.put(MessageKey.LOGIN_FAILED_ALERT_TITLE, "Falha de acesso");
        baseStrings.put(MessageKey.LOGIN_WITH_EMAIL, "Acessar conta com senha");
        baseStrings.put(MessageKey.LOGIN_WITH_PHONE, "Acessar conta com senha de cel.");
        // The trailing ellipsis is one Unicode character, the same as in CHECKING_DEVICE, not
        // three dots.
        baseStrings.put(MessageKey.ONE_MOMENT, "Aguarde…");
        baseStrings.put(MessageKey.PAY_FAILED_ALERT_TITLE, "Falha no pagamento");

        baseStrings.put(MessageKey.SCAN_CARD_ICON_DESCRIPTION, "Digitalizar");
        baseStrings.put(MessageKey.VIA_LABEL, "Via");


		// country-specific overrides, keyed as "MESSAGE_KEY|COUNTRY_CODE"
		countryStrings.put("CONSENT_AGREEMENT_FUTURE_PAYMENTS|US", "Pré-aprove pagamentos futuros feitos com sua <a href='%1$s'>conta do PayPal</a>.");
		// AU and CN keep all three placeholders of the base text and add a second link whose
		// target is written literally rather than passed as an argument.
		countryStrings.put("CONSENT_AGREEMENT_FUTURE_PAYMENTS|AU", "<p><a href='%1$s'>Autorize cobranças</a> para compras futuras de %2$s pagas com PayPal. Você instrui o PayPal a pagar todos os valores solicitados por %3$s.</p><p>Consulte o <a href='https://www.paypal.com/webapps/mpp/ua/recurringpymts-full'>Contrato de Cobrança e Pagamentos Recorrentes do PayPal</a> para mais informações.</p>");
		countryStrings.put("CONSENT_AGREEMENT_FUTURE_PAYMENTS|CN", "<p><a href='%1$s'>Autorize cobranças</a> para compras futuras de %2$s pagas com PayPal. Você instrui o PayPal a pagar todos os valores solicitados por %3$s.</p><p>Consulte o <a href='https://cms.paypal.com/c2/cgi-bin/?cmd=_render-content&content_ID=ua/UserAgreement_full'>Contrato de Cobrança e Pagamentos Recorrentes do PayPal</a> para mais informações.</p>");

		// The US, AU, CN, BR and MX legal texts have no %s, unlike the base text. Any argument
		// supplied for the agreement link is then left unused.
		countryStrings.put("FUTURE_PAYMENT_LEGAL_DETAILS|US", "<h1><strong>Contrato de Pagamentos Futuros</strong></h1><p>Usaremos o saldo de sua conta do PayPal como o primeiro meio de pagamento para pagar por suas compras. Caso não haja fundos para cobrir o valor total, sua conta bancária, Crédito do PayPal, cartão de débito, cartão de crédito e/ou Cheque digital serão usados, nessa ordem.</p><p>Para cancelar este contrato, acesse www.paypal.com.br <strong>Perfil</strong> &gt; <strong>Minhas configurações</strong> &gt; <strong>Acesso com o PayPal</strong> e remova esse vendedor da lista.</p><p>Pode ser necessária a autorização de um pagamento de baixo valor para confirmar se sua conta do PayPal poderá ser debitada no futuro. A autorização será anulada e você não será cobrado.</p>");
		countryStrings.put("FUTURE_PAYMENT_LEGAL_DETAILS|AU", "<h1><strong>Contrato de Pagamentos Futuros</strong></h1><p>Para confirmar se sua conta do PayPal poderá ser debitada no futuro, este aplicativo poderá simular uma transação de teste de baixo valor, mas sem transferência de recursos.</p><p>Seu meio de pagamento padrão (saldo do PayPal, conta bancária ou cartão de crédito, nessa ordem) será usado para pagar as compras feitas usando o PayPal. Se o seu meio de pagamento padrão não tiver fundos suficientes para cobrir a compra, seu banco ou emissor do cartão poderá cobrar uma tarifa.</p><p>Para cancelar este contrato, acesse sua conta do PayPal, vá para <strong>Perfil</strong> e clique em <strong>Minhas configurações</strong> e <strong>Alterar</strong>, ao lado de “Acesso com o PayPal”.</p>");
		countryStrings.put("FUTURE_PAYMENT_LEGAL_DETAILS|CN", "<h1><strong>Contrato de Pagamentos Futuros</strong></h1><p>Para confirmar se sua conta do PayPal poderá ser debitada no futuro, este aplicativo poderá simular uma transação de teste de baixo valor, mas sem transferência de pagamentos.</p><p>Seu meio de pagamento padrão será usado para pagar as compras feitas usando o PayPal.</p><p>Para cancelar este contrato, acesse sua conta do PayPal, vá para <strong>Perfil</strong> &gt; <strong>Configurações</strong> &gt; <strong>Acesso com o PayPal</strong> e remova esse vendedor da lista.</p>");
		// HK, SG and JP keep the single %s of the base text for the user agreement link.
		countryStrings.put("FUTURE_PAYMENT_LEGAL_DETAILS|HK", "<h1><strong>Autorização de Pagamentos Futuros</strong></h1><p>Para confirmar se sua conta do PayPal poderá ser debitada no futuro, este aplicativo poderá simular uma transação de teste de baixo valor, mas sem transferência de pagamentos.</p><p>Seu meio de pagamento padrão será usado para pagar as compras feitas usando o PayPal.</p><p>Para cancelar esta autorização, acesse sua conta do PayPal, vá para <strong>Perfil</strong> &gt; <strong>Configurações da minha conta</strong> &gt; <strong>Acesso com o PayPal</strong> e remova esse vendedor da lista.</p><p>Consulte a seção “Pagamentos pré-aprovados” do <a href='%s'>Contrato do Usuário do PayPal</a> para mais informações.</p>");
		countryStrings.put("FUTURE_PAYMENT_LEGAL_DETAILS|SG", "<h1><strong>Autorização de Pagamentos Futuros</strong></h1><p>Para confirmar se sua conta do PayPal poderá ser debitada no futuro, este aplicativo poderá simular uma transação de teste de baixo valor, mas sem transferência de pagamentos.</p><p>Seu meio de pagamento padrão será usado para pagar as compras feitas usando o PayPal.</p><p>Para cancelar esta autorização, acesse sua conta do PayPal, vá para <strong>Perfil</strong> &gt; <strong>Configurações da minha conta</strong> &gt; <strong>Acesso com o PayPal</strong> e remova esse vendedor da lista.</p><p>Consulte a seção “Pagamentos pré-aprovados” do <a href='%s'>Contrato do Usuário do PayPal</a> para mais informações.</p>");
		countryStrings.put("FUTURE_PAYMENT_LEGAL_DETAILS|JP", "<h1><strong>Autorização de Pagamentos Futuros</strong></h1><p>Para confirmar se sua conta do PayPal poderá ser debitada no futuro, este aplicativo poderá simular uma transação de teste de baixo valor, mas sem transferência de pagamentos.</p><p>Seu meio de pagamento padrão será usado para pagar as compras feitas usando o PayPal.</p><p>Para cancelar esta autorização, acesse sua conta do PayPal, vá para <strong>Perfil</strong> &gt; <strong>Minhas configurações</strong> &gt; <strong>Acesso com o PayPal</strong> e remova esse vendedor da lista.</p><p>Consulte as seções “Pagamentos autorizados” e “Pagamentos pré-aprovados” do <a href='%s'>Contrato do Usuário do PayPal</a> para mais informações.</p>");
		// The BR and MX overrides have identical text but are separate keys, so each must be
		// edited on its own.
		countryStrings.put("FUTURE_PAYMENT_LEGAL_DETAILS|BR", "<h1><strong>Contrato de Pagamentos Futuros</strong></h1><p>Para confirmar se sua conta do PayPal poderá ser debitada no futuro, este aplicativo poderá simular uma transação de teste de baixo valor, mas sem transferência de pagamentos.</p><p>O saldo do PayPal ou o cartão de crédito principal será usado para pagar as compras feitas usando o PayPal.</p><p>Para cancelar este contrato, acesse sua conta do PayPal, vá para <strong>Perfil</strong> &gt; <strong>Minhas configurações</strong> &gt; <strong>Acesso com o PayPal</strong> e remova esse vendedor da lista.</p>");
		countryStrings.put("FUTURE_PAYMENT_LEGAL_DETAILS|MX", "<h1><strong>Contrato de Pagamentos Futuros</strong></h1><p>Para confirmar se sua conta do PayPal poderá ser debitada no futuro, este aplicativo poderá simular uma transação de teste de baixo valor, mas sem transferência de pagamentos.</p><p>O saldo do PayPal ou o cartão de crédito principal será usado para pagar as compras feitas usando o PayPal.</p><p>Para cancelar este contrato, acesse sua conta do PayPal, vá para <strong>Perfil</strong> &gt; <strong>Minhas configurações</strong> &gt; <strong>Acesso com o PayPal</strong> e remova esse vendedor da lista.</p>");

		// messages associated with a known error code
		errorStrings.put("INTERNAL_SERVICE_ERROR", "Erro do sistema. Tente novamente mais tarde.");
		errorStrings.put("EXPIRED_CREDIT_CARD", "Cartão vencido");
		// The embedded \n splits the message into two lines, so the display must honour newlines.
		errorStrings.put("EXPIRED_CREDIT_CARD_TOKEN", "As informações desse cartão foram apagadas.\nCadastre-o novamente.");
		errorStrings.put("INVALID_ACCOUNT_NUMBER", "Esse número de conta não existe.");
		// Several distinct codes share this generic text, such as INVALID_RESOURCE_ID,
		// DUPLICATE_REQUEST_ID, DATA_RETRIEVAL and REQUIRED_SCOPE_MISSING. The caller cannot tell
		// them apart from the message alone.
		errorStrings.put("INVALID_RESOURCE_ID", "Erro do sistema. Tente novamente mais tarde.");
		errorStrings.put("DUPLICATE_REQUEST_ID", "Erro do sistema. Tente novamente mais tarde.");
		errorStrings.put("TRANSACTION_LIMIT_EXCEEDED", "O valor excede o limite permitido.");
		errorStrings.put("REFUND_EXCEEDED_TRANSACTION_AMOUNT", "O reembolso solicitado excede o valor da transação original.");
		errorStrings.put("REFUND_TIME_LIMIT_EXCEEDED", "Transação muito antiga para reembolso.");
		errorStrings.put("FULL_REFUND_NOT_ALLOWED_AFTER_PARTIAL_REFUND", "Esta transação já foi parcialmente reembolsada.");
		errorStrings.put("TRANSACTION_ALREADY_REFUNDED", "Esta transação já foi reembolsada.");
		errorStrings.put("CAPTURE_AMOUNT_LIMIT_EXCEEDED", "O valor excede o limite permitido.");
		errorStrings.put("AUTHORIZATION_ALREADY_COMPLETED", "Esta autorização já foi concluída.");
		errorStrings.put("CANNOT_REAUTH_CHILD_AUTHORIZATION", "Só é possível reautorizar a autorização original, não uma nova autorização.");
		errorStrings.put("CANNOT_REAUTH_INSIDE_HONOR_PERIOD", "Nova autorização não permitida no período de cumprimento.");
		errorStrings.put("TOO_MANY_REAUTHORIZATIONS", "Nenhuma reautorização permitida para esta autorização.");
		errorStrings.put("PERMISSION_DENIED", "Sem permissão para a operação solicitada.");
		errorStrings.put("AUTHORIZATION_VOIDED", "A autorização foi anulada.");
		errorStrings.put("AUTHORIZATION_ID_DOES_NOT_EXIST", "O ID de autorização solicitado não existe.");
		errorStrings.put("VALIDATION_ERROR", "As informações de pagamento são inválidas. Corrija e envie novamente.");
		errorStrings.put("CREDIT_CARD_REFUSED", "Cartão recusado.");
		errorStrings.put("CREDIT_CARD_CVV_CHECK_FAILED", "Informações do cartão inválidas. Corrija e envie novamente.");
		errorStrings.put("PAYEE_ACCOUNT_RESTRICTED", "O fornecedor não pode receber pagamentos agora.");
		errorStrings.put("PAYMENT_NOT_APPROVED_FOR_EXECUTION", "O pagador não aprovou o pagamento.");
		errorStrings.put("INVALID_PAYER_ID", "Erro do sistema (ID de pagador inválido). Tente novamente mais tarde.");
		// This code gets the same wording as PAYEE_ACCOUNT_RESTRICTED.
		errorStrings.put("PAYEE_ACCOUNT_LOCKED_OR_CLOSED", "O fornecedor não pode receber pagamentos agora.");
		errorStrings.put("PAYMENT_APPROVAL_EXPIRED", "A aprovação do pagamento venceu.");
		errorStrings.put("PAYMENT_EXPIRED", "O pagamento venceu.");
		errorStrings.put("DATA_RETRIEVAL", "Erro do sistema. Tente novamente mais tarde.");
		errorStrings.put("PAYEE_ACCOUNT_NO_CONFIRMED_EMAIL", "A conta do destinatário não possui um e-mail confirmado.");
		errorStrings.put("PAYMENT_STATE_INVALID", "Solicitação inválida devido ao status atual do pagamento.");
		errorStrings.put("TRANSACTION_REFUSED", "A transação foi recusada.");
		errorStrings.put("AMOUNT_MISMATCH", "O valor total dos produtos no carrinho não coincide com o valor da venda.");
		errorStrings.put("CURRENCY_NOT_ALLOWED", "O PayPal não aceita esta moeda no momento.");
		errorStrings.put("CURRENCY_MISMATCH", "A moeda de captura deve ser a mesma que a moeda da autorização.");
		errorStrings.put("AUTHORIZATION_EXPIRED", "A autorização expirou.");
		errorStrings.put("INVALID_ARGUMENT", "Transação recusada: argumento inválido");
		errorStrings.put("PAYER_ID_MISSING_FOR_CARD_TOKEN", "Não é possível acessar as informações salvas do cartão.");
		// This code and PAYER_ID_MISSING_FOR_CARD_TOKEN map to the same text about saved card
		// data.
		errorStrings.put("CARD_TOKEN_PAYER_MISMATCH", "Não é possível acessar as informações salvas do cartão.");
		errorStrings.put("AUTHORIZATION_CANNOT_BE_VOIDED", "O estado da autorização não permite a anulação.");
		errorStrings.put("REQUIRED_SCOPE_MISSING", "Erro do sistema. Tente novamente mais tarde.");
		errorStrings.put("UNAUTHORIZED_PAYMENT", "O vendedor não aceita pagamentos deste tipo.");
		errorStrings.put("DCC_UNSUPPORTED_CURRENCY_CC_TYPE", "Moeda sem suporte para o tipo de cartão.");
		errorStrings.put("DCC_CC_TYPE_NOT_SUPPORTED", "Tipo de cartão não suportado.");
		errorStrings.put("INSUFFICIENT_FUNDS", "Comprador não pode pagar - fundos insuficientes.");
		errorStrings.put("TRANSACTION_REFUSED_PAYEE_PREFERENCE", "As preferências de perfil do vendedor são configuradas para negar automaticamente determinadas transações.");
		errorStrings.put("INVALID_FACILITATOR_CONFIGURATION", "A transação não pode ser processada porque a configuração de facilitador é inválida.");

		// These AUTH_RC codes are stored under their full prefixed names. A lookup must pass the
		// prefix too.
		errorStrings.put("AUTH_RC_RISK_FAILURE", "Recusado por regra de risco.");
		errorStrings.put("AUTH_RC_OFAC_BLOCKED_IP", "Cliente não autorizado.");
		errorStrings.put("AUTH_RC_IP_COMPLIANCE_FAILURE", "Cliente não autorizado.");
		// From here on the codes are lower case and match only lower-case input. For example,
		// "INVALID_USER" would return null.
		errorStrings.put("invalid_user", "Nome de usuário/senha incorreto. Tente novamente.");
		errorStrings.put("invalid_request", "Ocorreu um erro.");
		errorStrings.put("unauthorized_client", "Solicitação não autorizada.");
		// This code shares the "Solicitação não autorizada" text with unauthorized_client and
		// invalid_scope.
		errorStrings.put("access_denied", "Solicitação não autorizada.");
		errorStrings.put("unsupported_response_type", "Ocorreu um erro.");
		errorStrings.put("invalid_scope", "Solicitação não autorizada.");
		errorStrings.put("server_error", "Erro do sistema. Tente novamente mais tarde.");
		// This is the last put. From this point the static maps hold every entry, and later
		// constructions leave their contents unchanged.
		errorStrings.put("temporarily_unavailable", "Erro do sistema. Tente novamente mais tarde.");
	}
}
