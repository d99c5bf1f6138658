/*
 * Read-only view of a type's shape: getKind returns one of the kind values, and elements are
 * reached by index through their name and descriptor.
 */
package sms.app.messages.app.message.box.message.me.serialdescriptors;

/**
 * Describes the shape of a serializable type: its name, kind and elements.
 */
public interface SerialTypeDescriptor {

    String getSerialName();

    /** One of {@link PrimitiveKind}, {@link StructureKind}, {@link PolymorphicKind}, {@link EnumKind} or {@link ContextualKind}. */
    Object getKind();

    boolean isNullable();

    boolean isInline();

    String getElementName(int index);

    /**
     * Takes the same index as getElementName and gives that element's own descriptor, for walking
     * types that contain other types.
     */
    SerialTypeDescriptor getElementDescriptor(int index);
}
