/*
 * Callback for billing-store reads: onListReady hands back the query's BillingResult together with
 * the untyped list that was read.
 */
package sms.app.messages.app.message.box.message.me.billing;

import java.util.List;

import sms.app.messages.app.message.box.message.me.billing3.BillingResult;

/**
 * Receives a list read from the billing store together with the result of the query.
 */
public interface CursorReader {
    void onListReady(BillingResult billingResult, List list);
}
