/*
 * Mutable holder for MMS connection settings: MMSC, proxy, port, user agent, user-profile URL with
 * its tag name, and a strip-Unicode flag.
 */
package sms.app.messages.app.message.box.message.me.mms;

public final class MmsConfig {
    private String mmsc;
    private String proxy;
    private String port;
    private String agent;
    private String userProfileUrl;
    private String uaProfTagName;
    private boolean stripUnicode;

    /**
     * Strings start empty rather than null and port starts as the text "0", so getters return
     * non-null values until a setter stores otherwise; setters store any value unchecked,
     * including null.
     */
    public MmsConfig() {
        this.mmsc = "";
        this.proxy = "";
        this.port = "0";
        this.agent = "";
        this.userProfileUrl = "";
        this.uaProfTagName = "";
        this.stripUnicode = false;
    }

    public final String getUaProfTagName() {
        return this.uaProfTagName;
    }

    public final String getProxy() {
        return this.proxy;
    }

    public final String getAgent() {
        return this.agent;
    }

    public final void setProxy(String str) {
        this.proxy = str;
    }

    public final void setStripUnicode(boolean stripUnicode) {
        this.stripUnicode = stripUnicode;
    }

    public final void setUaProfTagName(String str) {
        this.uaProfTagName = str;
    }

    public final void setUserProfileUrl(String str) {
        this.userProfileUrl = str;
    }

    /**
     * Port is kept as text, and nothing here checks that it is numeric.
     */
    public final void setPort(String str) {
        this.port = str;
    }

    public final String getUserProfileUrl() {
        return this.userProfileUrl;
    }

    public final void setMmsc(String str) {
        this.mmsc = str;
    }

    public final String getMmsc() {
        return this.mmsc;
    }

    public final void setAgent(String str) {
        this.agent = str;
    }

    public final String getPort() {
        return this.port;
    }
}
