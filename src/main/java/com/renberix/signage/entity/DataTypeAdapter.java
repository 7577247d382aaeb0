/*
 * Serializes a Data object to JSON through Gson's streaming TypeAdapter API, so the output keys
 * are chosen here rather than taken from Data's field names. write emits one flat JSON object with
 * 22 entries in a fixed order, each value taken from a Data getter.
 */
package com.renberix.signage.entity;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DataTypeAdapter extends TypeAdapter<Data> {

	@Override
	public void write(JsonWriter out, Data value) throws IOException {
		// beginObject and endObject must bracket every name/value pair. Each name() call needs
		// exactly one value() before the next name, or JsonWriter throws IllegalStateException.
		out.beginObject();
		out.name("manufacturer").value(value.getManufacturer());
		out.name("brand").value(value.getBrand());
		out.name("model").value(value.getModel());
		out.name("product").value(value.getProduct());
		out.name("device").value(value.getDevice());
		out.name("fingerprint").value(value.getFingerprint());
		out.name("cpuabi").value(value.getCpuabi());
		out.name("tags").value(value.getTags());
		out.name("release").value(value.getRelease());
		out.name("display").value(value.getDisplay());
		out.name("board").value(value.getBoard());
		out.name("id").value(value.getId());
		// Keys are literal strings, so renaming a Data getter leaves the JSON key unchanged.
		out.name("android_id").value(value.getAndroid_id());
		out.name("user").value(value.getUser());
		out.name("type").value(value.getType());
		out.name("hardware").value(value.getHardware());
		out.name("incremental").value(value.getIncremental());
		out.name("serial").value(value.getSerial());
		out.name("host").value(value.getHost());
		out.name("time").value(value.getTime());
		out.name("base_band").value(value.getBase_band());
		out.name("linux_core").value(value.getLinux_core());
		out.endObject();
	}

	@Override
	public Data read(JsonReader in) throws IOException {
		return null;
	}

}
