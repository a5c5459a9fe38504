/*
 * Reads, writes and deletes whole files as UTF-8 strings through java.nio. Writing and deleting
 * report no failure to the caller, while reading throws IOException.
 */
package com.torvivex.security.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

/**
 * 文件读写工具类（NIO，UTF-8）
 */
public class NIOUtils {

	/**
	 * 写文件，不创建目录
	 * @param fileName 文件名
	 * @param content 内容
	 * @param append true时追加，否则覆盖
	 */
	public static void writeNIO(String fileName, String content, boolean append) {
		try {
			// CREATE makes a missing file but not its parent directories, and TRUNCATE_EXISTING
			// clears old content before the write; an IOException, such as one for a missing
			// directory, is only printed.
			Files.write(Paths.get(fileName), content.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE,
					StandardOpenOption.WRITE,
					append ? StandardOpenOption.APPEND : StandardOpenOption.TRUNCATE_EXISTING);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 读取文件全部内容（含换行）
	 * @param fileName 文件名
	 * @return
	 * @throws IOException 文件无法读取（如不存在）时
	 */
	public static String readNIO(String fileName) throws IOException {
		return new String(Files.readAllBytes(Paths.get(fileName)), StandardCharsets.UTF_8);
	}

	/**
	 * 删除文件
	 * @param fileName 文件名
	 */
	public static void removeFile(String fileName) {
		// delete returns false rather than throwing when the file is absent, and that result is
		// not passed back.
		new File(fileName).delete();
	}
}
