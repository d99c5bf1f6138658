/*
 * Gives one walk a matched pair of factories: the root factory holds this same view factory.
 * Fields initialize in declaration order, so viewFactory exists before rootFactory receives it.
 */
package sms.app.messages.app.message.box.message.me.json;

/**
 * The JSON describers of one view-tree walk: the screen's and each view's.
 */
public final class JsonProvider {
    private final ViewJsonFactory viewFactory = new ViewJsonFactory();
    private final RootJsonFactory rootFactory = new RootJsonFactory(viewFactory);

    public final RootJsonFactory getRootFactory() {
        return rootFactory;
    }

    public final ViewJsonFactory getViewFactory() {
        return viewFactory;
    }
}
