/*
 * Runs the message DAO against an in-memory Room database under Robolectric. Three messages on two
 * threads are inserted, then the test checks the count, the per-thread listing, the latest
 * message, search, body lookup and deletion by content id. The search for "debited" expects the
 * "Debited" message, so matching must ignore case.
 */
package sms.app.messages.app.message.box.message.data_module.database

import android.app.Application
import androidx.room.Room
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.me.database.ConverterProvider

/** The message store: messages written through the app's DAO are read back by thread, latest, search and id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmsDatabaseTest {
    /**
     * Each test instance gets a fresh in-memory database; main-thread queries are allowed because
     * the DAO calls run directly in the test.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SmsDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * The DAO is used through the ConverterProvider type, which carries the calls below.
     */
    private val dao = db.smsDao() as ConverterProvider

    @After
    fun close() = db.close()

    @Test
    fun messagesAreStoredPerThreadSearchedAndDeleted() {
        dao.insertMessages(
            listOf(
                Message(threadId = 1, contentId = 10, address = "+15551234", type = "sms", date = 1_000, body = "Your code is 482913"),
                Message(threadId = 1, contentId = 11, address = "+15551234", type = "sms", date = 2_000, body = "See you at six"),
                Message(threadId = 2, contentId = 12, address = "BANK", type = "sms", date = 1_500, body = "Debited 20.00 from your account"),
            )
        )
        assertEquals(3, dao.getMessageCount())
        // Sorted because the DAO's order within a thread is not what is asserted.
        assertEquals(listOf(10L, 11L), dao.getMessagesByThread(1).map { it.contentId }.sorted())
        // Latest goes by date: content id 11 has date 2000, above content id 10's 1000.
        assertEquals(11L, dao.getLatestMessage(1)!!.contentId)
        assertEquals(listOf(12L), dao.searchAllMessages("debited").map { it.contentId })
        assertEquals("See you at six", dao.getMessageBody(11))

        dao.deleteMessage(10)
        assertEquals(2, dao.getMessageCount())
        // After deletion the lookup answers null rather than throwing.
        assertNull(dao.getMessageByContentId(10))
    }
}
