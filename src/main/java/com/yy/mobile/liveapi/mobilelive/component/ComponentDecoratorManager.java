/*
 * A process-wide enum singleton that maps each OriginComponentId to a registered decorator class
 * and to the decorator instance last built for it. addDecorator registers a class, and
 * getDecorator later builds it by reflection with the origin Component and caches it. When no
 * class is registered or construction fails, getDecorator falls back to a plain
 * ComponentDecorator. Live decorators can be looked up by behavior interface, and clear or
 * removeDecoratorObj drop instances while the registered classes stay. Both maps are plain
 * HashMaps with no synchronization.
 */
package com.yy.mobile.liveapi.mobilelive.component;

import androidx.annotation.NonNull;

import com.yy.mobile.ui.basicchanneltemplate.component.Component;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponentBehavior;
import com.yy.mobile.util.log.MLog;

import java.lang.reflect.Constructor;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Component Decorator Manager
 */
public enum ComponentDecoratorManager {

    /**
     * INSTANCE
     */
    INSTANCE;

    private static final String TAG = "ComponentDecoratorManager";
    //origin id => decorator class
    private Map<OriginComponentId, Class<? extends ComponentDecorator>> decoratorClzMap = new HashMap<>(4);
    //origin id => decorator obj
    private Map<OriginComponentId, ComponentDecorator> decoratorObjMap = new HashMap<>(4);


    /**
     * Empties only the instance map; registered classes in decoratorClzMap remain, so later
     * getDecorator calls build new decorators.
     */
    public void clear() {

        MLog.info(TAG, "clear: size:%d", decoratorObjMap.size());

        decoratorObjMap.clear();
    }

    public void removeDecoratorObj(OriginComponentId componentId) {

        MLog.info(TAG, "removeDecoratorObj: id:%s", componentId);

        decoratorObjMap.remove(componentId);
    }

    /**
     * Returns the manager's own map, so changes made by callers alter the cached decorators
     * directly.
     */
    public @NonNull Map<OriginComponentId, ComponentDecorator> getDecoratorObjMap() {

        return decoratorObjMap;
    }

    /**
     * 获取指定接口定义对应的组件
     *
     * decorator对象实现了一个或多个接口，此处遍历查找直接实现了该接口的decorator
     *
     * @param behaviorClz 类型
     * @param <T> 类型
     * @return 组件对象
     */
    public <T extends IComponentBehavior> T getComponentDecoratorBehavior(Class<T> behaviorClz) {

        Collection<ComponentDecorator> values = decoratorObjMap.values();

        for (ComponentDecorator component : values) {

            // getInterfaces lists only interfaces declared on the decorator's own class, not ones
            // inherited from a superclass, so a decorator whose parent implements behaviorClz is
            // skipped. With several matches, the first in HashMap iteration order wins, and the
            // method returns null if none match.
            Class<?>[] interfaceSet = component.getClass().getInterfaces();

            for (Class<?> ic : interfaceSet) {

                if (ic == behaviorClz) {

                    return (T) component;
                }
            }
        }

        return null;
    }

    /**
     * 添加组件装饰器
     *
     * @param originComponentId id
     * @param decoratorClazz decorator
     */
    public void addDecorator(OriginComponentId originComponentId, Class<? extends ComponentDecorator> decoratorClazz) {

        MLog.info(TAG, "addDecorator: id:%s, decorator:%s", originComponentId, decoratorClazz);

        // A null class is ignored, so any earlier registration for the same id is kept rather than
        // removed.
        if (decoratorClazz != null) {

            decoratorClzMap.put(originComponentId, decoratorClazz);
        }
    }

    /**
     * 获取指定id的装饰器
     *
     * @param originComponentId id
     * @param origin component
     * @return decorator
     */
    public @NonNull ComponentDecorator getDecorator(OriginComponentId originComponentId, Component origin) {

        Class<? extends ComponentDecorator> decoClz = decoratorClzMap.get(originComponentId);

        ComponentDecorator retDecorator = null;

        if (decoClz != null) {

            try {
                MLog.info(TAG, "getDecorator: id:%s, origin:%s", originComponentId, origin);

                // The decorator class needs a public constructor taking exactly a Component;
                // otherwise the exception is logged and the default decorator below is used.
                Constructor<? extends ComponentDecorator> c = decoClz.getConstructor(Component.class);

                retDecorator = c.newInstance(origin);

                // Only reflectively built decorators are cached, and each call builds a new
                // instance that replaces any earlier one for this id.
                decoratorObjMap.put(originComponentId, retDecorator);

            } catch (Throwable throwable) {

                MLog.error(TAG, "getDecorator: exception:", throwable);
            }
        }

        // The fallback is not put into decoratorObjMap, so getComponentDecoratorBehavior never
        // finds it.
        if (retDecorator == null) {

            MLog.info(TAG, "getDecorator: use default decorator");

            retDecorator = new ComponentDecorator(origin);
        }

        return retDecorator;
    }
}
