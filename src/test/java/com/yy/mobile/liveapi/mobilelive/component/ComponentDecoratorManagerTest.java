/*
 * Checks the ComponentDecoratorManager singleton, which registers a decorator class per
 * OriginComponentId and builds it around a component on getDecorator. Live decorators can be found
 * by behaviour interface, removed and cleared, and a plain ComponentDecorator is the fallback.
 * Speaker is the behaviour looked up, SpeakerDecorator counts bind calls, and
 * NoComponentConstructor has only a no-argument constructor. The singleton outlives each test, so
 * tearDown clears it.
 */
package com.yy.mobile.liveapi.mobilelive.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.yy.mobile.ui.basicchanneltemplate.component.Component;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponentBehavior;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComponentDecoratorManagerTest {

    /**
     * Extends IComponentBehavior so that decorators can be looked up by it.
     */
    public interface Speaker extends IComponentBehavior {
    }

    public static class SpeakerDecorator extends ComponentDecorator implements Speaker {
        /**
         * Counts onEventBind and onEventUnBind calls, driven through the lifecycle below.
         */
        int binds;
        int unbinds;

        /**
         * The manager builds this decorator through this constructor, with the component passed to
         * getDecorator as its origin.
         */
        public SpeakerDecorator(Component origin) {
            super(origin);
        }

        @Override
        public void onEventBind() {
            binds++;
        }

        @Override
        public void onEventUnBind() {
            unbinds++;
        }
    }

    public static class NoComponentConstructor extends ComponentDecorator implements Speaker {
        /**
         * No constructor takes a Component, so the manager falls back to a plain decorator.
         */
        public NoComponentConstructor() {
            super(null);
        }
    }

    private final ComponentDecoratorManager manager = ComponentDecoratorManager.INSTANCE;
    private final Component<Object, Object> component = new Component<>();

    @After
    public void tearDown() {
        // Drops every registration and built decorator held by the singleton.
        manager.clear();
    }

    @Test
    public void registeredDecoratorIsBuiltKeptAndFoundByBehaviour() {
        manager.addDecorator(OriginComponentId.BASIC_INFO, SpeakerDecorator.class);
        SpeakerDecorator d = (SpeakerDecorator) manager.getDecorator(OriginComponentId.BASIC_INFO, component);
        assertSame(component, d.originComponent);
        // The built decorator is found by its behaviour interface.
        assertSame(d, manager.getComponentDecoratorBehavior(Speaker.class));

        ComponentLifeCycle lifeCycle = d;
        // onCreate triggers onEventBind and onDestroy triggers onEventUnBind, once each.
        lifeCycle.onCreate(null);
        lifeCycle.onDestroy();
        assertEquals(1, d.binds);
        assertEquals(1, d.unbinds);

        // Removing the built object hides it from lookup, but the class stays registered, so the
        // next getDecorator builds a new one.
        manager.removeDecoratorObj(OriginComponentId.BASIC_INFO);
        assertNull(manager.getComponentDecoratorBehavior(Speaker.class));
        ComponentDecorator again = manager.getDecorator(OriginComponentId.BASIC_INFO, component);
        assertSame(again, manager.getComponentDecoratorBehavior(Speaker.class));
        manager.clear();
        assertNull(manager.getComponentDecoratorBehavior(Speaker.class));
    }

    @Test
    public void plainDecoratorWhenNoneCanBeBuilt() {
        // A null id gives a plain ComponentDecorator.
        assertEquals(ComponentDecorator.class, manager.getDecorator(null, component).getClass());

        manager.addDecorator(OriginComponentId.BASIC_INFO, NoComponentConstructor.class);
        ComponentDecorator d = manager.getDecorator(OriginComponentId.BASIC_INFO, component);
        assertEquals(ComponentDecorator.class, d.getClass());
        // The fallback does not implement Speaker, so the lookup finds nothing.
        assertNull(manager.getComponentDecoratorBehavior(Speaker.class));
    }
}
