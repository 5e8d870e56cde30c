/*
 * Loads an Intel HEX asset into a list of parsed records and hands them out in chunks through a
 * single read cursor. Loading happens in the constructor, which threads each record's base-address
 * payload into the next. readDataChunk advances the cursor, getNextPayload peeks at the target
 * address at the cursor without moving it, and getProgress and isFinished report on the same
 * cursor, which reset rewinds to the start.
 */
package com.cyvizo.airblock.firmwareupdate.program;

import android.content.Context;
import android.content.res.AssetManager;

import cc.makeblock.makeblock.base.BaseApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class HexFileLoader {

    private static final int RECORDS_PER_READ = 16;

    private int position;
    private List<HexBean> records = new ArrayList<>();

    public HexFileLoader(String path) {
        loadRecords(BaseApp.getAppContext(), path, records);
        reset();
    }

    /**
     * Overridable hook that lets a subclass change how each line becomes a record.
     */
    protected HexBean createRecord(String line, byte[] previous) {
        return new HexBean(line, previous);
    }

    protected void loadRecords(Context context, final String filePath, List<HexBean> records) {
        AssetManager assetManager = context.getResources().getAssets();
        InputStream ins = null;
        BufferedReader reader = null;
        InputStreamReader isr = null;
        byte[] data = new byte[1000000];
        try {
            ins = assetManager.open(filePath);
            isr = new InputStreamReader(ins);
            reader = new BufferedReader(isr);

            String line = reader.readLine();
            byte[] prev = null;
            while (line != null) {
                // A line that fails to parse throws out of the constructor; an IOException is only
                // printed, which leaves the records read so far.
                HexBean record = createRecord(line, prev);
                prev = record.getPayload();
                records.add(record);
                line = reader.readLine();
            }
            reader.close();
            isr.close();
            ins.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.arraycopy(data, 0, new byte[0], 0, 0);
    }

    /**
     * 获取下一个数据块的起始地址
     * 从当前位置开始遍历记录列表，返回第一个非BaseAddress类型的记录的组合字节数组
     *
     * @return 下一个数据块的字节数组，如果找不到符合条件的数据块则返回null
     */
    public byte[] getNextPayload() {
        // When called before readDataChunk, this gives the combined address of the first record
        // that chunk will send, provided the next non-base-address record is a data record.
        for (int i = position; i < records.size(); i++) {
            if (records.get(i).getType() != HexBean.Type.BaseAddress) {
                return records.get(i).getCombinedBytes();
            }
        }
        return null;
    }

    /**
     * 从当前读取位置开始批量读取数据块
     * 方法会读取最多RECORDS_PER_READ条Data类型记录，并将其数据合并返回
     *
     * @return 合并后的字节数组，包含最多RECORDS_PER_READ条Data记录的数据
     */
    public byte[] readDataChunk() {
        List<Byte> byteList = new ArrayList<>(256);
        int recordsRead = 0;

        // Only Data records count toward the limit of 16, but the cursor moves past every record,
        // so other record types are skipped; once the list is exhausted this returns an empty
        // array.
        while (position < records.size() && recordsRead < RECORDS_PER_READ) {
            HexBean record = records.get(position);
            if (record.getType() == HexBean.Type.Data) {
                byte[] data = record.getData();
                // 将字节数组转换为Byte对象并添加到列表中
                for (byte value : data) {
                    byteList.add(value);
                }
                recordsRead++;
            }
            position++;
        }

        // 将Byte列表转换为原始byte数组
        byte[] result = new byte[byteList.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = byteList.get(i);
        }

        return result;
    }

    public float getProgress() {
        // Fraction of records passed, skipped ones included: position 25 of 100 gives 0.25, and an
        // empty list gives NaN.
        return (float) position / records.size();
    }

    public boolean isFinished() {
        return position >= records.size();
    }

    public void reset() {
        position = 0;
    }
}
