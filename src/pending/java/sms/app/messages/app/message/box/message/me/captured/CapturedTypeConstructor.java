/*
 * Type constructor that combines both base contracts and also exposes a type projection through
 * getProjection.
 */
package sms.app.messages.app.message.box.message.me.captured;

import sms.app.messages.app.message.box.message.me.model.TypeConstructor;
import sms.app.messages.app.message.box.message.me.types.TypeConstructorBase;
import sms.app.messages.app.message.box.message.me.types.TypeProjection;

public interface CapturedTypeConstructor extends TypeConstructorBase, TypeConstructor {
    TypeProjection getProjection();
}
