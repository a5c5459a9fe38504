/*
 * Runs SM4 in ECB mode by starting the external gmssl command through /bin/sh. It works either
 * through temporary files under tmpPath or by piping text to stdin and reading stdout. The four
 * crypto methods are static synchronized, so they share the class lock and run one at a time. Keys
 * and data reach the shell as positional parameters $1 to $3, not spliced into the command text.
 */
package com.torvivex.security.utils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;

/**
 * 商密sgm算法加解密
 * 这里对加解密算法做了一些特殊的处理
 * 非线程安全——>线程安全处理
 * 会生成临时文件，但读取完之后会立即删除
 * 
 */
public class SGMSSL {
	/**
	 * Directory for the file-based methods; it is created on first use if absent.
	 */
	private static String tmpPath = "/opt/torvivexTmp/";
	
	/**
	 * SM4加密(非线程安全——>线程安全)
	 * @param data
	 * @param commonKey
	 * @return
	 * @throws IOException 
	 */
	public static final synchronized String encryptionFileModel(String data, String commonKey) throws IOException{
		
		String encryptionData = "";
		
		String randomStr = StringUtil.getRandomString(16);
		
		File mkdir = new File(tmpPath);
		if (!mkdir.exists()) {
		    mkdir.mkdirs();
		}
		// Input and output files share a stem from StringUtil.getRandomString(16) and differ only
		// by extension.
		String orgStoreFileName = tmpPath+ randomStr +".json";
		String encStoreFileName = tmpPath+ randomStr +".sms4";
		
		NIOUtils.writeNIO(orgStoreFileName,data,false);
		//参数以位置参数传入shell，避免命令注入
		String encryption = "gmssl sms4-ecb -e -a -K \"$1\" -in \"$2\" -out \"$3\"";
		
		// "sh" fills $0, so commonKey, the input path and the output path become $1, $2 and $3.
		// String.valueOf turns a null key into the text "null".
		String[] sh =  new String[] {"/bin/sh", "-c", encryption, "sh", String.valueOf(commonKey), orgStoreFileName, encStoreFileName};
		
	    ProcessBuilder pb = new ProcessBuilder(sh);
	    Process process = pb.start();
	    
        //等待进程结束
	    while(process.isAlive()){
        	try {
        		Thread.currentThread().sleep(1000);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				throw new InterruptedIOException("等待gmssl进程时被中断");
			}   	
        }
	    encryptionData = NIOUtils.readNIO(encStoreFileName);
		
		NIOUtils.removeFile(orgStoreFileName);
		NIOUtils.removeFile(encStoreFileName);
	    
	    
	    
		return encryptionData;
	}
	
	
	/**
	 * SM4解密（非线程安全-->线程安全）
	 * @param data
	 * @param commonKey
	 * @return
	 * @throws IOException 
	 */
	public static final synchronized String decryptionFileModel(String data, String commonKey) throws IOException{
		
		String decryptionData = "";
		
		String randomStr = StringUtil.getRandomString(16);
		
		File mkdir = new File(tmpPath);
		if (!mkdir.exists()) {
		    mkdir.mkdirs();
		}
		// The extensions are the reverse of encryptionFileModel: the input is the .sms4 ciphertext
		// and the output is .json.
		String orgStoreFileName = tmpPath+ randomStr +".sms4";
		String decStoreFileName = tmpPath+ randomStr +".json";
		
		NIOUtils.writeNIO(orgStoreFileName,data,true);
		//参数以位置参数传入shell，避免命令注入
		String decryption = "gmssl sms4-ecb -d -a -K \"$1\" -in \"$2\" -out \"$3\"";

		String[] sh =  new String[] {"/bin/sh", "-c", decryption, "sh", String.valueOf(commonKey), orgStoreFileName, decStoreFileName};
		
	    ProcessBuilder pb = new ProcessBuilder(sh);
	    Process process = pb.start();
	    
        //等待进程结束
	    while(process.isAlive()){
        	try {
        		Thread.currentThread().sleep(1000);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				throw new InterruptedIOException("等待gmssl进程时被中断");
			}   	
        }
	    decryptionData = NIOUtils.readNIO(decStoreFileName);
		
		NIOUtils.removeFile(orgStoreFileName);
		NIOUtils.removeFile(decStoreFileName);
	    
		return decryptionData;
	}
	
	
	/**
	 * SM4加密
	 * @param data
	 * @param commonKey
	 * @return
	 * @throws IOException 
	 */
	public static final synchronized String encryption(String data, String commonKey) throws IOException{
		
		String encryptionData = "";
		
		//参数以位置参数传入shell，避免命令注入
		String encryption = "printf '%s\\n' \"$1\" | gmssl sms4-ecb -e -a -K \"$2\"";
		
		// printf appends a newline to data before it reaches gmssl, so the encrypted plaintext
		// ends with "\n". The -a flag makes gmssl emit Base64 text.
		String[] sh =  new String[] {"/bin/sh", "-c", encryption, "sh", String.valueOf(data), String.valueOf(commonKey)};
		
	    ProcessBuilder pb = new ProcessBuilder(sh);
	    Process p = pb.start();
	    // Only stdout is read, until end of stream. Anything gmssl writes to stderr is not
	    // captured here.
	    encryptionData = getShellOut(p);
	    
		return encryptionData;
	}
	
	/**
	 * SM4解密
	 * @param data
	 * @param commonKey
	 * @return
	 * @throws IOException 
	 */
	public static final synchronized String decryption(String data, String commonKey) throws IOException{
		
		String decryptionData = "";
		
		//参数以位置参数传入shell，避免命令注入
		String decryption = "printf '%s\\n' \"$1\" | gmssl sms4-ecb -d -a -K \"$2\"";

		// The Base64 ciphertext is piped the same way, and -d -a decodes and decrypts it.
		String[] sh =  new String[] {"/bin/sh", "-c", decryption, "sh", String.valueOf(data), String.valueOf(commonKey)};
		
	    ProcessBuilder pb = new ProcessBuilder(sh);
	    Process p = pb.start();
	    decryptionData = getShellOut(p);
	    
		return decryptionData;
	}

	/**
	 * 返回linux回显
	 * @param p
	 * @return
	 * @throws IOException
	 */
	public static final String getShellOut(Process p) throws IOException{
	    BufferedInputStream in = null;
	    BufferedReader br = null;
	    StringBuilder sb = new StringBuilder();
	    String s;
	    String lineSep = "";
	    try {
	        in = new BufferedInputStream(p.getInputStream());
	        br = new BufferedReader(new InputStreamReader(in));
	        // Lines are joined with "\n" and the final terminator is dropped, e.g. output
	        // "ab\ncd\n" yields "ab\ncd".
	        while((s = br.readLine()) != null) {
	        	sb.append(lineSep).append(s);
	        	lineSep = "\n";
	        }
	    } catch (IOException e) {
	        throw e;
	    } finally {
	    	br.close();
	        in.close();
	    }
	    return sb.toString();
	}
}
