/*
 * Reflectively reads a static Map from a class and field whose names are decoded from PayloadKeys,
 * then reports each key Member whose declaring class name and member name, joined by a dot, is
 * absent from the allow list decoded from PayloadKeys.fourth.
 */
package io.codevo.misalix.octopus.internal;

import com.google.android.gms.common.util.ArrayUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HookedMethodCheck extends AbstractCheck<String> {

	@Override
	public void run(final SecurityCheck2.ResultCallback2<SignalResult<String>> callback) {
		List<NamedValue<String>> result = new ArrayList<NamedValue<String>>();
		try {
			// The class is loaded without being initialized, through the system class loader; any
			// failure on this path, such as a missing class or field, lands in the catch and
			// counts as passed.
			Class targetClass = Class.forName((String) PayloadKeys.first.decrypt(), false, ClassLoader.getSystemClassLoader());
			Field membersField = targetClass.getDeclaredField((String) PayloadKeys.second.decrypt());
			membersField.setAccessible(true);
			Map memberMap = (Map) membersField.get(null);
			
			if (memberMap == null) {
				callback.onResult(createPassedResult());
				return;
			}
			
			Set<Member> members = memberMap.keySet();

			// Every member not on the allowed list is reported.
			for (Member method : members) {
				String className = method.getDeclaringClass().getName();
				String methodName = method.getName();
				String fullName = className + "." + methodName;
				
				// Example: a method run declared in com.example.Foo is checked as
				// com.example.Foo.run, so overloads share one name and pass or fail together.
				if (!ArrayUtils.contains((String[]) PayloadKeys.fourth.decrypt(), fullName)) {
					result.add(new NamedValue<String>((String) PayloadKeys.third.decrypt(), fullName));
				}
			}
		} catch (Throwable e) {
			callback.onResult(createPassedResult());
			return;
		}
		callback.onResult(new SignalResult<String>(false, result));
	}
	
	@Override
	public String getId() {
		return (String) ObfuscatedKeysD.keyF.decrypt();
	}

}
