/*
 * Runs a process-wide publish/subscribe bus. register scans the subscriber's class chain by
 * reflection for @Subscribe methods, caches them per class, and files one Subscription per method
 * under its parameter type, ordered by priority; unregister removes those entries and marks them
 * inactive. post appends to a per-thread queue and, on the outermost call, drains it. Each event's
 * class is expanded into all its superclasses and interfaces, and it is delivered to every
 * matching subscription on the thread its mode asks for. Subscription tables are guarded by the
 * bus monitor.
 */
package sms.app.messages.app.message.box.message.me.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Process-wide publish/subscribe bus. Subscribers annotate public one-argument methods with
 * {@link Subscribe}; a posted event reaches every method whose parameter type is the event's class
 * or one of its supertypes/interfaces, on the thread its {@link ThreadMode} names.
 */
public final class EventBus {
    private static final String TAG = "EventBus";
    /**
     * Volatile so the double-checked locking in getDefault publishes a fully built instance to
     * other threads.
     */
    private static volatile EventBus defaultInstance;

    /**
     * Maps each event type to its subscriptions, highest priority first. The map is touched only
     * while holding this bus's monitor, and the copy-on-write lists let delivery iterate without
     * the lock.
     */
    private final Map<Class<?>, CopyOnWriteArrayList<Subscription>> subscriptionsByEventType = new HashMap<>();
    /**
     * Maps each subscriber to the event types it was filed under, so unregister finds its entries
     * without scanning every list.
     */
    private final Map<Object, List<Class<?>>> typesBySubscriber = new HashMap<>();
    /**
     * Holds the last sticky event per exact class; a new sticky post of the same class replaces
     * the old one.
     */
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();
    /**
     * Caches the reflection result per subscriber class, reused by every later register of that
     * class.
     */
    private final Map<Class<?>, List<SubscriberMethod>> methodCache = new ConcurrentHashMap<>();
    /**
     * Caches the hierarchy expansion per event class; guarded by synchronizing on the map itself,
     * not on the bus.
     */
    private final Map<Class<?>, List<Class<?>>> eventTypesCache = new HashMap<>();
    private final PostingThreadLocal currentPostingThreadState = new PostingThreadLocal();
    private final ExecutorService executorService = Executors.newCachedThreadPool();
    private final AsyncPoster asyncPoster = new AsyncPoster(this);
    /**
     * Created on the first delivery queued for the main thread; two threads racing there may each
     * create a handler, and both post to the main looper.
     */
    private volatile Handler mainHandler;

    public static EventBus getDefault() {
        EventBus instance = defaultInstance;
        // The outer check avoids locking once the instance exists; the inner recheck covers
        // another thread having created it while this one waited.
        if (instance == null) {
            synchronized (EventBus.class) {
                instance = defaultInstance;
                if (instance == null) {
                    instance = new EventBus();
                    defaultInstance = instance;
                }
            }
        }
        return instance;
    }

    public static EventBus getInstance() {
        return getDefault();
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }

    public void register(Object subscriber) {
        // Reflection runs before taking the lock, so a slow scan never blocks posting threads; it
        // throws when the class has no valid @Subscribe methods, and then nothing is registered.
        List<SubscriberMethod> subscriberMethods = findSubscriberMethods(subscriber.getClass());
        synchronized (this) {
            for (SubscriberMethod subscriberMethod : subscriberMethods) {
                subscribe(subscriber, subscriberMethod);
            }
        }
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return typesBySubscriber.containsKey(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        List<Class<?>> subscribedTypes = typesBySubscriber.remove(subscriber);
        // Unregistering an object that was never registered, or unregistering it twice, only logs
        // a warning.
        if (subscribedTypes == null) {
            Log.w(TAG, "Subscriber to unregister was not registered before: " + subscriber.getClass());
            return;
        }
        for (Class<?> eventType : subscribedTypes) {
            List<Subscription> subscriptions = subscriptionsByEventType.get(eventType);
            if (subscriptions == null) {
                continue;
            }
            // Walks a snapshot so removals don't disturb the loop; the identity comparison matches
            // only this exact subscriber object.
            for (Subscription subscription : new ArrayList<>(subscriptions)) {
                if (subscription.subscriber == subscriber) {
                    // Clearing active before removal makes deliveries already queued on the main
                    // handler skip this subscriber.
                    subscription.active = false;
                    subscriptions.remove(subscription);
                }
            }
        }
    }

    public void post(Object event) {
        PostingThreadState postingState = currentPostingThreadState.get();
        // The queue is per thread, so events posted on one thread never wait on another thread's
        // drain.
        postingState.eventQueue.add(event);
        if (postingState.isPosting) {
            // The running post on this thread drains the queue.
            return;
        }
        // Computed once per outermost post; events queued by nested posts run on the same thread,
        // so they share it.
        postingState.isMainThread = Looper.myLooper() == Looper.getMainLooper();
        postingState.isPosting = true;
        try {
            // Events posted from inside a subscriber are queued, not delivered at once: posting B
            // while handling A delivers B only after A has reached all its subscribers, in
            // first-in first-out order.
            while (!postingState.eventQueue.isEmpty()) {
                postSingleEvent(postingState.eventQueue.remove(0), postingState);
            }
        } finally {
            // Reset in finally so an exception escaping a subscriber doesn't leave this thread
            // marked as posting, which would make every later post on it only enqueue.
            postingState.isPosting = false;
            postingState.isMainThread = false;
        }
    }

    /** Posts the event and keeps it, so subscribers registering later with sticky=true get it too. */
    public void postSticky(Object event) {
        // Keyed by the event's exact class, so a stored event is replayed only to sticky methods
        // whose type is that class or a supertype.
        stickyEvents.put(event.getClass(), event);
        post(event);
    }

    private void postSingleEvent(Object event, PostingThreadState postingState) {
        boolean found = false;
        // Delivers once per matching type. For a class B extending A, the order is B, B's
        // interfaces, A, A's interfaces, then Object, so one subscriber with methods for both B
        // and A is called twice.
        for (Class<?> eventType : lookupAllEventTypes(event.getClass())) {
            CopyOnWriteArrayList<Subscription> subscriptions;
            // Only the lookup is locked; the copy-on-write list is then iterated as a snapshot, so
            // registrations made during delivery take effect from the next event.
            synchronized (this) {
                subscriptions = subscriptionsByEventType.get(eventType);
            }
            if (subscriptions == null || subscriptions.isEmpty()) {
                continue;
            }
            found = true;
            for (Subscription subscription : subscriptions) {
                // Exposes the current event and subscription in the thread state while the
                // subscriber runs; finally clears them even if delivery throws.
                postingState.event = event;
                postingState.subscription = subscription;
                try {
                    postToSubscription(subscription, event, postingState.isMainThread);
                } finally {
                    postingState.event = null;
                    postingState.subscription = null;
                }
            }
        }
        if (!found) {
            // An event with no subscriber for any type in its hierarchy is not an error; it is
            // only logged.
            Log.d(TAG, "No subscribers registered for event " + event.getClass());
        }
    }

    private void postToSubscription(final Subscription subscription, final Object event, boolean isMainThread) {
        switch (subscription.subscriberMethod.threadMode) {
            // MAIN runs inline when already on the main thread, otherwise it is queued on the main
            // looper.
            case MAIN:
                if (isMainThread) {
                    invokeSubscriber(event, subscription);
                } else {
                    postToMain(event, subscription);
                }
                break;
            // MAIN_ORDERED is always queued, even from the main thread, so it runs after the
            // current post returns and keeps posting order.
            case MAIN_ORDERED:
                postToMain(event, subscription);
                break;
            // BACKGROUND never runs on the main thread: it is handed to the async poster when
            // posted from main, and runs inline on any other thread.
            case BACKGROUND:
                if (isMainThread) {
                    asyncPoster.post(event, subscription);
                } else {
                    invokeSubscriber(event, subscription);
                }
                break;
            // ASYNC always goes to the async poster and never runs inline.
            case ASYNC:
                asyncPoster.post(event, subscription);
                break;
            // POSTING and any unlisted mode call the subscriber synchronously on the posting
            // thread.
            case POSTING:
            default:
                invokeSubscriber(event, subscription);
                break;
        }
    }

    private void postToMain(final Object event, final Subscription subscription) {
        Handler handler = mainHandler;
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            mainHandler = handler;
        }
        handler.post(() -> {
            // Rechecked when the queued task runs, since the subscriber may have unregistered
            // between posting and running.
            if (subscription.active) {
                invokeSubscriber(event, subscription);
            }
        });
    }

    /**
     * Reflection wraps whatever the subscriber throws in InvocationTargetException; the cause is
     * logged and, for ordinary events, republished as a SubscriberExceptionEvent.
     */
    public void invokeSubscriber(Object event, Subscription subscription) {
        try {
            subscription.subscriberMethod.method.invoke(subscription.subscriber, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // A failure while handling a SubscriberExceptionEvent is only logged; republishing it
            // would post failures about failures without end.
            if (event instanceof SubscriberExceptionEvent) {
                Log.e(TAG, "SubscriberExceptionEvent subscriber " + subscription.subscriber.getClass()
                        + " threw an exception", cause);
            } else {
                Log.e(TAG, "Could not dispatch event: " + event.getClass() + " to subscribing class "
                        + subscription.subscriber.getClass(), cause);
                // Goes through this thread's queue, so when raised during a post it is delivered
                // after the current event finishes.
                post(new SubscriberExceptionEvent(cause, event, subscription.subscriber));
            }
        } catch (IllegalAccessException e) {
            // Methods are checked to be public at registration, so an access failure here is
            // treated as a programming error.
            throw new IllegalStateException("Unexpected exception", e);
        }
    }

    private void subscribe(Object subscriber, SubscriberMethod subscriberMethod) {
        Class<?> eventType = subscriberMethod.eventType;
        Subscription newSubscription = new Subscription(subscriber, subscriberMethod);
        // Runs under the bus monitor, taken by register, so these map and list updates never race
        // other subscribe or unregister calls.
        CopyOnWriteArrayList<Subscription> subscriptions = subscriptionsByEventType.get(eventType);
        if (subscriptions == null) {
            subscriptions = new CopyOnWriteArrayList<>();
            subscriptionsByEventType.put(eventType, subscriptions);
        } else if (subscriptions.contains(newSubscription)) {
            throw new IllegalStateException("Subscriber " + subscriber.getClass()
                    + " already registered to event " + eventType);
        }
        int size = subscriptions.size();
        int index = size;
        // Finds the first entry with strictly lower priority. With priorities [5, 5, 0], a new 3
        // and a new 5 both land at index 2, before the 0, and the new 5 follows the existing
        // fives.
        for (int i = 0; i < size; i++) {
            // Higher priority first; equal priorities keep registration order.
            if (subscriberMethod.priority > subscriptions.get(i).subscriberMethod.priority) {
                index = i;
                break;
            }
        }
        subscriptions.add(index, newSubscription);

        // Records the type even when another method of the same subscriber already added it.
        List<Class<?>> subscribedEvents = typesBySubscriber.get(subscriber);
        if (subscribedEvents == null) {
            subscribedEvents = new ArrayList<>();
            typesBySubscriber.put(subscriber, subscribedEvents);
        }
        subscribedEvents.add(eventType);

        // Sticky delivery happens immediately during register, following the mode rules for the
        // registering thread; every stored event whose class is the method's type or a subtype is
        // delivered.
        if (subscriberMethod.sticky) {
            for (Map.Entry<Class<?>, Object> entry : stickyEvents.entrySet()) {
                if (eventType.isAssignableFrom(entry.getKey())) {
                    postToSubscription(newSubscription, entry.getValue(),
                            Looper.myLooper() == Looper.getMainLooper());
                }
            }
        }
    }

    private List<SubscriberMethod> findSubscriberMethods(Class<?> subscriberClass) {
        // A cache hit skips reflection entirely, so a subscriber class is scanned at most once per
        // bus unless the first scan throws.
        List<SubscriberMethod> cached = methodCache.get(subscriberClass);
        if (cached != null) {
            return cached;
        }
        List<SubscriberMethod> found = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        // Walks from the subscriber's class upward, so a subclass method is seen first and hides a
        // superclass method with the same name and parameter type.
        for (Class<?> clazz = subscriberClass; clazz != null; clazz = clazz.getSuperclass()) {
            String name = clazz.getName();
            // Stops at platform and library packages, whose methods are never scanned.
            if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                    || name.startsWith("androidx.") || name.startsWith("kotlin.")) {
                break;
            }
            Method[] methods;
            try {
                methods = clazz.getDeclaredMethods();
            } catch (Throwable th) {
                methods = clazz.getMethods();
            }
            for (Method method : methods) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null) {
                    continue;
                }
                int modifiers = method.getModifiers();
                Class<?>[] parameterTypes = method.getParameterTypes();
                // Annotated methods that are not public, are static or lack exactly one parameter
                // make register throw instead of being skipped.
                if ((modifiers & Modifier.PUBLIC) == 0 || (modifiers & Modifier.STATIC) != 0
                        || parameterTypes.length != 1) {
                    throw new IllegalStateException("@Subscribe method " + clazz.getName() + "." + method.getName()
                            + " must be public, non-static and have exactly one parameter");
                }
                // An override in a subclass hides the superclass method for the same event type.
                String key = method.getName() + ">" + parameterTypes[0].getName();
                if (seen.contains(key)) {
                    continue;
                }
                seen.add(key);
                found.add(new SubscriberMethod(method, parameterTypes[0], subscribe.threadMode(),
                        subscribe.priority(), subscribe.sticky()));
            }
        }
        // A class with no subscriber methods fails register; nothing is cached for it, so each
        // retry scans again.
        if (found.isEmpty()) {
            throw new IllegalStateException("Subscriber " + subscriberClass
                    + " and its super classes have no public methods with the @Subscribe annotation");
        }
        // Two threads registering the same class for the first time may both scan; the later put
        // wins with a list built the same way.
        methodCache.put(subscriberClass, found);
        return found;
    }

    private List<Class<?>> lookupAllEventTypes(Class<?> eventClass) {
        // The whole lookup and fill happens under the map's lock, so each event class is expanded
        // once.
        synchronized (eventTypesCache) {
            List<Class<?>> eventTypes = eventTypesCache.get(eventClass);
            if (eventTypes == null) {
                eventTypes = new ArrayList<>();
                // Adds each class before its interfaces, walking up to and including Object.
                for (Class<?> clazz = eventClass; clazz != null; clazz = clazz.getSuperclass()) {
                    eventTypes.add(clazz);
                    addInterfaces(eventTypes, clazz.getInterfaces());
                }
                eventTypesCache.put(eventClass, eventTypes);
            }
            return eventTypes;
        }
    }

    private static void addInterfaces(List<Class<?>> eventTypes, Class<?>[] interfaces) {
        for (Class<?> interfaceClass : interfaces) {
            // The contains check prevents duplicates when two types share an interface, and stops
            // it walking that interface's parents again.
            if (!eventTypes.contains(interfaceClass)) {
                eventTypes.add(interfaceClass);
                addInterfaces(eventTypes, interfaceClass.getInterfaces());
            }
        }
    }
}
