/*
 * Builds the Qute template engine context at startup. QuteRecorder.createContext receives four
 * collections: a list of 20 value resolver class names, a list of template paths, an empty list,
 * and a map from template name to its list of paths. The context it returns is stored under
 * proxykey114. The resolver names are plain strings rather than class references, so the compiler
 * does not check them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.qute.runtime.QuteRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuteProcessor$initialize2124382597 implements StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("QuteProcessor.initialize");
		Object[] results = new Object[12];
		deploy_0(startupContext, results);
	}

	public void deploy_0(StartupContext startupContext, Object[] results) {
		results[0] = new QuteRecorder();
		// Capacity 20 equals the number of resolver names added below, so the list never has to
		// grow; adding a name means raising this number or accepting one resize.
		results[2] = new ArrayList(20);
		((List) results[2]).add("io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_takeLast_61a55da54cd4263e9dff1c28f2ed031026e30ccf");
		((List) results[2]).add("io.quarkus.qute.runtime.extensions.NumberTemplateExtensions_Extension_ValueResolver_mod_bd066910099671b808afec3771a44518fddd2bc9");
		((List) results[2]).add("io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_getByIndex_657afe9a25009c92a9bdafe71a002284cc5c15d2");
		((List) results[2]).add("io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Namespace_Extension_ValueResolver_714eea0f4c980736bde0065fe73f573487f08e3a_5");
		((List) results[2]).add("io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_get_61a55da54cd4263e9dff1c28f2ed031026e30ccf");
		((List) results[2]).add("io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_containsKey_c312eb3fc6948f9b67e43528a7682ca853ccafa2");
		((List) results[2]).add("io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_take_61a55da54cd4263e9dff1c28f2ed031026e30ccf");
		((List) results[2]).add("io.quarkus.qute.runtime.extensions.ConfigTemplateExtensions_Namespace_Extension_ValueResolver_dfba7aade0868074c2861c98e2a9a92f3178a51b_6");
		((List) results[2]).add("io.quarkus.qute.runtime.extensions.ConfigTemplateExtensions_Namespace_Extension_ValueResolver_dfba7aade0868074c2861c98e2a9a92f3178a51b_7");
		((List) results[2]).add("io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Namespace_Extension_ValueResolver_3442496b96dd01591a8cd44b1eec1368ab728aba_2");
		((List) results[2]).add("io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_map_2916869ff3e33525b6b33460e43bcf5d56e2e69c");
		((List) results[2]).add("io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Extension_ValueResolver_format_20fff29d757fefef0946b2d3432680c31e8cb1e1");
		((List) results[2]).add("io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_reversed_c79dcd7e0c0c2e87acbcdb6425088ca1593854ca");
		((List) results[2]).add("io.quarkus.qute.runtime.extensions.ConfigTemplateExtensions_Namespace_Extension_ValueResolver_dfba7aade0868074c2861c98e2a9a92f3178a51b_5");
		((List) results[2]).add("io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Extension_ValueResolver_fmtInstance_0e0c8527d491c736ae8021d28078331a20315a36");
		((List) results[2]).add("io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Extension_ValueResolver_fmtInstance_6f657fb2a556a9885d398f282d9ed1dab1b37921");
		((List) results[2]).add("io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Extension_ValueResolver_format_751439945e2ab1b1668ce644124b107cc3b9867b");
		((List) results[2]).add("io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Extension_ValueResolver_format_9d2fa65ff1dc33288b60815fc775a809a8f911d2");
		((List) results[2]).add("io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Namespace_Extension_ValueResolver_3442496b96dd01591a8cd44b1eec1368ab728aba_3");
		((List) results[2]).add("io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_get_bc0571c57a00283edd7750dce31b35b7894dab35");
		// Holds the single template path kogito-cache-default.xml and is sized exactly for that
		// one entry; this list is the second argument to createContext.
		results[4] = new ArrayList(1);
		((List) results[4]).add("kogito-cache-default.xml");
		// Third argument, left empty by this task.
		results[6] = new ArrayList();
		// The map is created before its value list in slot 8; the put below links them, so the map
		// holds kogito-cache-default mapped to a one-element list.
		results[10] = new HashMap();
		// A distinct list with the same path as slot 4, so the map value and the path list are
		// separate objects, and changing one leaves the other unchanged.
		results[8] = new ArrayList();
		((List) results[8]).add("kogito-cache-default.xml");
		((Map) results[10]).put("kogito-cache-default", results[8]);
		// createContext takes the resolver list, path list, empty list and template map in that
		// order; for example, the map entry links the template kogito-cache-default to the list
		// containing kogito-cache-default.xml.
		startupContext.putValue("proxykey114", ((QuteRecorder) results[0]).createContext((List) results[2], (List) results[4], (List) results[6], (Map) results[10]));
	}
}
