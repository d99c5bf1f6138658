/*
 * Member-less interface that InjectableSearchActivity casts get() to before injecting.
 */
package sms.app.messages.app.message.box.message.me.search;

public interface SearchComponent {
}
