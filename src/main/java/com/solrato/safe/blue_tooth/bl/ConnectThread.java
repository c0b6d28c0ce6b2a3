/*
 * Connects to one Bluetooth device over an RFCOMM socket on channel 1 in its own thread. It then
 * reads UTF-8 text lines and passes each to BlueToothActivity.showMessage until the stream ends or
 * fails, closing the socket on the way out. send writes a line on the caller's thread through the
 * output stream that run sets after connecting, so calls made before the connection succeeds write
 * nothing. Status and errors also go through showMessage as log text.
 */
package com.solrato.safe.blue_tooth.bl;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

import app.log.AppLog2;

public class ConnectThread extends Thread {
    private BluetoothDevice device;
    private BluetoothSocket socket;
    private InputStream inputStream;
    private OutputStream outputStream;
    private PrintWriter writer;
    private boolean running;

    public ConnectThread(BluetoothDevice device) {
        this.device = device;
        this.running = true;
    }

    /**
     * A PrintWriter with auto-flush is created on first use, so each println is flushed at once.
     * PrintWriter does not throw on write errors, so a broken link is not reported here.
     */
    public void send(String msg) {

        if (outputStream != null) {
            try {
                if (writer == null) {
                    writer = new PrintWriter(new OutputStreamWriter(outputStream, "UTF-8"), true);
                }

                writer.println(msg);
                AppLog2.debug("发送数据：" + msg);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                writer.close();
                BlueToothActivity.showMessage("错误：" + e.getMessage());
            }

        }

    }

    @Override
    public void run() {
        // A null device ends the thread at once, with no message.
        if (device != null) {
            try {
                // 反射初始化socket
                try {
                    Method method = device.getClass().getMethod("createRfcommSocket", int.class);
                    // A reflection failure is reported and the thread ends without connecting.
                    socket = (BluetoothSocket) method.invoke(device, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                    BlueToothActivity.showMessage("错误：" + e.getMessage());
                    return;
                }

                if (socket != null) {
                    // connect blocks until the link is up. An IOException jumps to the catch
                    // below, and the finally block closes the socket.
                    socket.connect();
                }
                BlueToothActivity.showMessage("连接 " + device.getName() + "成功！");
                // 获取InputStream、OutputStream，通过它们进行写出数据
                inputStream = socket.getInputStream();
                outputStream = socket.getOutputStream();
                BufferedReader inputReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                // running is only set in the constructor, so the loop ends when readLine throws
                // or the stream ends, and the finally block runs.
                while(running) {
                    // readLine blocks until a full line arrives; null means the remote side closed
                    // the stream.
                    String line = inputReader.readLine();
                    if (line == null) {
                        break;
                    }
                    BlueToothActivity.showMessage("收到消息：" + line);
                }
            } catch (IOException e) {
                e.printStackTrace();
                BlueToothActivity.showMessage("错误：" + e.getMessage());
            } finally {
                try {
                    if (socket != null) {
                        socket.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    BlueToothActivity.showMessage("错误：" + e.getMessage());
                }
            }
        }
    }

}
