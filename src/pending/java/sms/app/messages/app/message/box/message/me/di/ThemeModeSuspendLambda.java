package sms.app.messages.app.message.box.message.me.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.OooO0OO.OooOo00;
import sms.app.messages.app.message.box.message.me.o0OOO0Oo.OooO0O0;
import sms.app.messages.app.message.box.message.me.o0Oo0OOO.o00O000o;
import sms.app.messages.app.message.box.message.me.o0Ooooo.oOo0000O;
import sms.app.messages.app.message.box.message.me.o0Ooooo0.o00O00O;
import sms.app.messages.app.message.box.message.me.o0OooooO.o0OOO0;
import sms.app.messages.app.message.box.message.me.o0oOOooO.oO0;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;

// Applies the stored "themeMode" preference as the default night mode.
public final class ThemeModeSuspendLambda extends o0OOO0 implements Function2 {
    public final MessagesApplication $application;

    public ThemeModeSuspendLambda(MessagesApplication messagesApplication, o00O00O continuation) {
        super(2, continuation);
        this.$application = messagesApplication;
    }

    @Override
    public final o00O00O create(Object obj, o00O00O continuation) {
        return new ThemeModeSuspendLambda(this.$application, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ThemeModeSuspendLambda) create((oO0) obj, (o00O00O) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        oOo0000O coroutineSingletons = oOo0000O.COROUTINE_SUSPENDED;
        o00O000o.o00000O0(obj);
        AppPreferences appPrefs = this.$application.appPrefs;
        // An unset appPrefs field throws rather than falling through to a default theme.
        if (appPrefs == null) {
            OooO0O0.OooOoo0("appPrefs");
            throw null;
        }
        // A missing key reads as 0, which applies -1.
        int i = appPrefs.getInt2(0, "themeMode");
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    OooOo00.OooOOOo(2);
                }
            } else {
                OooOo00.OooOOOo(1);
            }
        } else {
            OooOo00.OooOOOo(-1);
        }
        return Unit.INSTANCE;
    }
}
