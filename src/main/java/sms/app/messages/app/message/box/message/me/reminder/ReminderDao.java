package sms.app.messages.app.message.box.message.me.reminder;

/**
 * DAO of reminder_table. It declares no methods: callers cast to ReminderDaoImpl, as with
 * RecentDao.
 */
public interface ReminderDao {
}
