/*
 * Empty fragment that adds no members and takes all its behaviour from BaseFragment.
 */
package sms.app.messages.app.message.box.message.me.settings2;

import sms.app.messages.app.message.box.message.me.dbtask.BaseFragment;

public final class CallerSettingsFragment extends BaseFragment {}
