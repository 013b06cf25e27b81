package javax.microedition.khronos.opengles;

import java.lang.reflect.Proxy;

/**
 * Stand-in for a GPU's GL10, for running without one (a renderer is not rebuilt): every call does
 * nothing and returns 0, false or null.
 */
public class GL10Stub {
	public static GL10 create() {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
				(proxy, method, args) -> method.getReturnType() == int.class ? (Object) 0
						: method.getReturnType() == boolean.class ? (Object) false : null);
	}
}
