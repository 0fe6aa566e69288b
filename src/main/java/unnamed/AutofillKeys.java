/*
 * Registers a fixed list of autofill field keys, one ArrayUtils.key call per name, when the class
 * is first initialized. Only the password key is kept in a field. Every other call discards its
 * result, so whatever those calls achieve happens inside ArrayUtils.key.
 */
package unnamed;

public final class AutofillKeys {

    public static final AutofillKeys INSTANCE = new AutofillKeys();

    /**
     * Assigned once in the static block below; it is the only key this class exposes.
     */
    public static final AutofillKey Password;

    static {
        // The calls run in the listed order, so the keys are created in this sequence.
        ArrayUtils.key("username");
        Password = ArrayUtils.key("password");
        ArrayUtils.key("emailAddress");
        ArrayUtils.key("newUsername");
        ArrayUtils.key("newPassword");
        ArrayUtils.key("postalAddress");
        ArrayUtils.key("postalCode");
        ArrayUtils.key("creditCardNumber");
        ArrayUtils.key("creditCardSecurityCode");
        ArrayUtils.key("creditCardExpirationDate");
        ArrayUtils.key("creditCardExpirationMonth");
        ArrayUtils.key("creditCardExpirationYear");
        ArrayUtils.key("creditCardExpirationDay");
        ArrayUtils.key("addressCountry");
        ArrayUtils.key("addressRegion");
        ArrayUtils.key("addressLocality");
        ArrayUtils.key("streetAddress");
        ArrayUtils.key("extendedAddress");
        ArrayUtils.key("extendedPostalCode");
        ArrayUtils.key("personName");
        ArrayUtils.key("personGivenName");
        ArrayUtils.key("personFamilyName");
        ArrayUtils.key("personMiddleName");
        ArrayUtils.key("personMiddleInitial");
        ArrayUtils.key("personNamePrefix");
        ArrayUtils.key("personNameSuffix");
        ArrayUtils.key("phoneNumber");
        ArrayUtils.key("phoneNumberDevice");
        ArrayUtils.key("phoneCountryCode");
        ArrayUtils.key("phoneNational");
        ArrayUtils.key("gender");
        ArrayUtils.key("birthDateFull");
        ArrayUtils.key("birthDateDay");
        ArrayUtils.key("birthDateMonth");
        ArrayUtils.key("birthDateYear");
        ArrayUtils.key("smsOTPCode");
    }
}
