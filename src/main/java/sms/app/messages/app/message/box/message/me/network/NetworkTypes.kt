package sms.app.messages.app.message.box.message.me.network

/** One part of a multipart request body (a file upload). */
typealias FilePart = okhttp3.MultipartBody.Part

/** A request body sent as a form part. */
typealias RequestBody = okhttp3.RequestBody
