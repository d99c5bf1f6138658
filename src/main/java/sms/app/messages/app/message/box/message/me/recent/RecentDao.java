/*
 * Empty DAO contract; callers cast to RecentDaoImpl to query recents.
 */
package sms.app.messages.app.message.box.message.me.recent;

public interface RecentDao {
}
