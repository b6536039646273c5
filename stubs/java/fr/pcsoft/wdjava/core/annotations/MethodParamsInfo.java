// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.annotations.MethodParamsInfo (not available outside WinDev).
package fr.pcsoft.wdjava.core.annotations;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface MethodParamsInfo {
	ParamInfo[] value();
}
